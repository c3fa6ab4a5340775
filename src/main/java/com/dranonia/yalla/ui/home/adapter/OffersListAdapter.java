/*
 * Shows offers by setting each one on the row binding's repo variable. A tap on a row reads the
 * offer bound at that moment, passes it to the click callback, and then sends an analytics event
 * labelled with the offer's name. Both list comparisons always return false.
 */
package com.dranonia.yalla.ui.home.adapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.common.DataBoundListAdapter;
import com.dranonia.yalla.databinding.ItemOfferBinding;
import com.dranonia.yalla.model.Offeres;

public class OffersListAdapter extends DataBoundListAdapter<Offeres, ItemOfferBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final RepoClickCallback repoClickCallback;

    public OffersListAdapter(DataBindingComponent dataBindingComponent,
                              boolean showFullName,
                              RepoClickCallback repoClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.repoClickCallback = repoClickCallback;
    }
    @Override
    protected ItemOfferBinding createBinding(ViewGroup parent,int viewType) {
        ItemOfferBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_offer, parent, false, dataBindingComponent);
        // Attached once per created view; getRepo is read when the click happens, so a reused row
        // reports the offer it now shows.
        binding.getRoot().setOnClickListener(v -> {
            Offeres offer = binding.getRepo();
            // With no offer bound or no callback, the tap is ignored and no event is sent.
            if (offer != null && repoClickCallback != null) {
                repoClickCallback.onClick(offer);
                // Sent only after the callback returns, so if the callback throws, the selection
                // event is not tracked.
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(binding.getRoot()
                                .getResources()
                                .getString(R.string.offer_list))
                        .setAction(binding.getRoot()
                                .getResources()
                                .getString(R.string.offer_selected))
                        .setLabel(offer.getOfferName())
                        .build());
            }
        });
        return binding;
    }

    @Override
    protected void bind(int position,ItemOfferBinding binding, Offeres item) {
        // Only the binding variable is set; nothing else in bind touches the row's views.
        binding.setRepo(item);
    }

    @Override
    protected boolean areItemsTheSame(Offeres oldItem, Offeres newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Offeres oldItem, Offeres newItem) {
        return false;
    }

    public interface RepoClickCallback {
        void onClick(Offeres offer);
    }

}
