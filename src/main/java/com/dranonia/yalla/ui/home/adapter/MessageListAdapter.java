/*
 * Lists broadcast notifications, each row showing its item through the data binding variable.
 * Tapping a row passes the bound item to the click callback. Tapping the row's delete button sends
 * an analytics event and asks the repository held by MessageFragment to delete that broadcast for
 * the current client user id. When the returned LiveData reports SUCCESS, the row is removed at
 * the position captured when it was bound. The request is only made while a MessageFragment
 * instance exists, and that instance is the lifecycle owner for the result.
 */
package com.dranonia.yalla.ui.home.adapter;

import android.arch.lifecycle.Observer;
import android.content.Context;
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
import com.dranonia.yalla.databinding.ItemNotificationBinding;
import com.dranonia.yalla.model.Notifications;
import com.dranonia.yalla.ui.home.MessageFragment;
import com.dranonia.yalla.ui.home.viewmodel.NotificationViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public class MessageListAdapter extends DataBoundListAdapter<Notifications, ItemNotificationBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final RepoClickCallback repoClickCallback;
    private Context context;

    public MessageListAdapter(DataBindingComponent dataBindingComponent,
                            boolean showFullName,
                            RepoClickCallback repoClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.repoClickCallback = repoClickCallback;
    }

    public void addContext(Context context){
    }

    @Override
    protected ItemNotificationBinding createBinding(ViewGroup parent, int viewType) {
        ItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_notification, parent, false, dataBindingComponent);
        // Attached once per created view; the item is read when the click happens, so a reused row
        // reports the notification it now shows, and a click with no data or no callback does
        // nothing.
        binding.getRoot().setOnClickListener(v -> {
            Notifications item = binding.getData();
            if (item != null && repoClickCallback != null) {
                repoClickCallback.onClick(item);
            }
        });
        return binding;
    }

    @Override
    protected void bind(int position, ItemNotificationBinding binding, Notifications item) {
        binding.setData(item);
        // A new delete listener is set on every bind and keeps this call's item and position, so a
        // press deletes the item that was bound here.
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
                                .getString(R.string.message_delete))
                        .build());
                // Sends the item's broadcast notification id together with the position from the
                // same bind.
                deleteNotificationItem(item.getAdminBroadcastNotificationId(), position, binding);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(Notifications oldItem, Notifications newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Notifications oldItem, Notifications newItem) {
        return false;
    }

    public interface RepoClickCallback {
        void onClick(Notifications item);
    }

    public void deleteNotificationItem(String messageId, int position, ItemNotificationBinding binding) {
        try {
            // Without a MessageFragment instance there is no lifecycle owner to observe with, so
            // the delete is skipped and nothing is logged.
            if (MessageFragment.getInstance() != null) {
                // LiveData.observe with the fragment as owner delivers results only while the
                // fragment is active and drops the observer when it is destroyed.
                MessageFragment.repository.deleteBroadcastMessage(AppConstants.getClientUserId(), messageId).observe(MessageFragment.getInstance(), new Observer<Resource<NotificationViewModel.ResponseDeleteNotificationPojo>>() {
                    @Override
                    public void onChanged(@Nullable Resource<NotificationViewModel.ResponseDeleteNotificationPojo> response) {
                        // Only SUCCESS removes the row; any other status is ignored, so a delete
                        // that does not succeed leaves the row in place.
                        if (response.status == Status.SUCCESS) {
                            removeItem(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Catches only what is thrown while the request is being started; onChanged runs
            // later, after this method has returned, so anything thrown there is not caught here.
            Log.e("Adapter", "Adapter Exception = " + e);
        }
    }

}
