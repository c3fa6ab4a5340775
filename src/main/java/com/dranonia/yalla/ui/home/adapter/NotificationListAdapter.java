/*
 * Lists push notification messages: bind puts each item's title, body and creation time, converted
 * to local time, directly into the row's text views. Tapping a row passes the item to the click
 * callback. Tapping the delete button sends an analytics event and asks the repository held by
 * NotificationFragment to delete the message by id for the current client user. When the returned
 * LiveData reports SUCCESS, the row is removed at the position recorded when it was bound. Nothing
 * is requested unless a NotificationFragment instance exists, and that instance owns the
 * observation.
 */
package com.dranonia.yalla.ui.home.adapter;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.common.DataBoundListAdapter;
import com.dranonia.yalla.databinding.ItemMessagesBinding;
import com.dranonia.yalla.ui.home.NotificationFragment;
import com.dranonia.yalla.ui.home.viewmodel.MessageViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.AppUtils;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

/**
 * Lists push message entries. Rows are filled view by view in bind; the data binding variable
 * only holds the row's item for the row click.
 */
public class NotificationListAdapter extends DataBoundListAdapter<MessageViewModel.ResponseMessagePojo.Data, ItemMessagesBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final RepoClickCallback repoClickCallback;
    public NotificationListAdapter(DataBindingComponent dataBindingComponent,
                              boolean showFullName,
                              RepoClickCallback repoClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.repoClickCallback = repoClickCallback;
    }
    @Override
    protected ItemMessagesBinding createBinding(ViewGroup parent,int viewType) {
        ItemMessagesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_messages, parent, false, dataBindingComponent);
        // Set once per created view; it reads the bound item when clicked, which is why bind must
        // call setData even though the text views are filled by hand.
        binding.getRoot().setOnClickListener(v -> {
            MessageViewModel.ResponseMessagePojo.Data item = binding.getData();
            if (item != null && repoClickCallback != null) {
                repoClickCallback.onClick(item);
            }
        });
        return binding;
    }

    @Override
    protected void bind(int position,ItemMessagesBinding binding, MessageViewModel.ResponseMessagePojo.Data item) {
        // Set before the text views, so the row click handler and the delete listener below refer
        // to the same item.
        binding.setData(item);
        binding.title.setText(item.getTitle());
        binding.body.setText(item.getBody());
        // createdAt is treated as UTC and turned into a local-time string by AppUtils before it is
        // shown.
        String date=AppUtils.convertUtcToLocalTime(item.getCreatedAt());
        binding.time.setText(date);
        // Replaced on every bind; the listener keeps this call's item and position for the delete
        // request.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(binding.getRoot()
                                .getResources()
                                .getString(R.string.notification))
                        .setAction(binding.getRoot()
                                .getResources()
                                .getString(R.string.click_event))
                        .setLabel(binding.getRoot()
                                .getResources()
                                .getString(R.string.notification_delete))
                        .build());
                // Uses the message's id, not a broadcast id, and the position recorded when the
                // row was bound.
                deleteNotificationItem(item.getId(), position);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(MessageViewModel.ResponseMessagePojo.Data oldItem, MessageViewModel.ResponseMessagePojo.Data newItem) {
        // Always false, as is the content comparison below, so no old and new items are ever
        // reported as matching.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MessageViewModel.ResponseMessagePojo.Data oldItem, MessageViewModel.ResponseMessagePojo.Data newItem) {
        return false;
    }

    public interface RepoClickCallback {
        void onClick(MessageViewModel.ResponseMessagePojo.Data item);
    }

    /**
     * Public, so callers outside the row can start a delete as well; the position must be the
     * row's index in this adapter, since that index is what gets removed on success.
     */
    public void deleteNotificationItem(String messageId, int position) {
        try {
            // The fragment instance is both the lifecycle owner for the result and the holder of
            // the repository, so without it nothing is sent.
            if (NotificationFragment.getInstance() != null) {
                NotificationFragment.repository.deletePushNotificationMessage(AppConstants.getClientUserId(), messageId).observe(NotificationFragment.getInstance(), new Observer<Resource<MessageViewModel.ResponseDeletePushNotificationPojo>>() {
                    @Override
                    public void onChanged(@Nullable Resource<MessageViewModel.ResponseDeletePushNotificationPojo> response) {
                        // Only a SUCCESS status removes the row; any other status leaves the list
                        // unchanged.
                        if (response.status == Status.SUCCESS) {
                            removeItem(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Covers only failures while the request is being set up; the observer runs later,
            // outside this try block.
            Log.e("Adapter", "Adapter Exception = " + e);
        }
    }
}
