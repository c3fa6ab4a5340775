/*
 * Shows brands as data-bound rows and picks which brands belong to a category filter.
 * createBinding adds a click listener that reads the row's current brand, sends an analytics event
 * and calls the callback. filterList adds a brand to the caller's list when its category id
 * appears in the filter string.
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
import com.dranonia.yalla.databinding.ItemBrandBinding;
import com.dranonia.yalla.model.Brand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrandListAdapter extends DataBoundListAdapter<Brand, ItemBrandBinding> {
    private final DataBindingComponent dataBindingComponent;
    private final RepoClickCallback repoClickCallback;


    public BrandListAdapter(DataBindingComponent dataBindingComponent, boolean showFullName, RepoClickCallback repoClickCallback) {

        this.dataBindingComponent = dataBindingComponent;
        this.repoClickCallback = repoClickCallback;
    }

    @Override
    protected ItemBrandBinding createBinding(ViewGroup parent, int viewType) {
        ItemBrandBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brand, parent, false, dataBindingComponent);
        // The brand is read from the binding at click time, so a reused row reports its current
        // brand.
        binding.getRoot().setOnClickListener(v -> {
            Brand brand = binding.getData();

            // Nothing happens without a bound brand or a callback. Otherwise the event uses fixed
            // category and action strings and the brand name as the label.
            if (brand != null && repoClickCallback != null) {
                YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()

                        .setCategory(binding.getRoot().getResources().getString(R.string.brand_list))
                        .setAction(binding.getRoot().getResources().getString(R.string.brand_selected))
                        .setLabel(brand.getName())
                        .build());
                repoClickCallback.onClick(brand);
            }

        });
        return binding;
    }

    @Override
    protected void bind(int position, ItemBrandBinding binding, Brand item) {
        binding.setData(item);
    }

    @Override
    protected boolean areItemsTheSame(Brand oldItem, Brand newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Brand oldItem, Brand newItem) {
        return false;
    }

    /**
     * An empty categoryIds adds every brand. Otherwise the string is split on commas, and the
     * brand is added only if one of the parts equals getCategoryId(). For example, "3,7" adds a
     * brand whose category id is "7" and skips one with "5". categoryIds must not be null.
     */
    @Override
    public void filterList(ArrayList<Brand> items, Brand brand, String categoryIds) {
        if (categoryIds.isEmpty()) {
            items.add(brand);
        } else {
            String[] split = categoryIds.split(",");
            List<String> listCategoryId = new ArrayList<>(Arrays.asList(split));
            // String.split drops trailing empty parts, so an input made only of commas, such as
            // ",,", gives an empty list and the brand is added.
            if (listCategoryId.isEmpty())
                items.add(brand);
            else {

                if (listCategoryId.contains(brand.getCategoryId())) {
                    items.add(brand);

                }
            }
        }
    }

    public interface RepoClickCallback {
        void onClick(Brand brand);
    }
}
