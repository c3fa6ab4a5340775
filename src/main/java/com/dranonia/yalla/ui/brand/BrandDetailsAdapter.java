/*
 * Shows a brand's offers as data-bound rows on top of DataBoundListAdapter. createBinding inflates
 * a row and gives it one click listener, bind puts the offer into the row's repo variable, and the
 * listener reports clicks to the callback the fragment passes in.
 */
package com.dranonia.yalla.ui.brand;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.common.DataBoundListAdapter;
import com.dranonia.yalla.databinding.ItemOfferBinding;
import com.dranonia.yalla.model.Offeres;

public class BrandDetailsAdapter extends DataBoundListAdapter<Offeres, ItemOfferBinding> {
    private final DataBindingComponent dataBindingComponent;
    private final RepoClickCallback repoClickCallback;


    public BrandDetailsAdapter(DataBindingComponent dataBindingComponent, boolean showFullName, RepoClickCallback repoClickCallback) {

        // Only the binding component and the callback are kept.
        this.dataBindingComponent = dataBindingComponent;
        this.repoClickCallback = repoClickCallback;
    }


    @Override
    protected ItemOfferBinding createBinding(ViewGroup parent, int viewType) {
        ItemOfferBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offer, parent, false, dataBindingComponent);
        // The offer is read from the binding when the row is clicked, so a reused row reports the
        // offer it shows now, not the one it showed when it was created.
        binding.getRoot().setOnClickListener(v -> {
            Offeres offer = binding.getRepo();

            // Clicks are ignored when no offer is bound or no callback was given. Otherwise an
            // analytics event that uses the offer name as both category and label is sent before
            // the callback runs.
            if (offer != null && repoClickCallback != null) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(offer.getName())
                        .setAction(binding.getRoot().getResources().getString(R.string.action_performed))
                        .setLabel(offer.getName())
                        .build());
                repoClickCallback.onClick(offer);
            }

        });
        return binding;
    }

    @Override
    protected void bind(int position, ItemOfferBinding binding, Offeres item) {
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

    /**
     * Called with the clicked offer; BrandDetailFragment uses it to navigate to the offer.
     */
    public interface RepoClickCallback {
        void onClick(Offeres offer);
    }
}
