/*
 * Shows categories as checkbox rows and keeps a shared list of the checked category ids, which
 * callers read through getSelectedIds and empty through removeAllSelectedCategory. Each row gets
 * one checkbox listener when its view is created; when the box changes, the listener reads the
 * category now bound to that row, sends an analytics check or uncheck event labelled with the
 * category name, and adds or removes the category's id. bind restores each row's box from the list
 * before the row's item is set, so reused rows show the stored selection without changing it.
 */
package com.dranonia.yalla.ui.home.adapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.gms.analytics.HitBuilders;
import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.common.DataBoundListAdapter;
import com.dranonia.yalla.databinding.ItemCategoryBinding;
import com.dranonia.yalla.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends DataBoundListAdapter<Category, ItemCategoryBinding> {


    private final DataBindingComponent dataBindingComponent;
    private final RepoClickCallback repoClickCallback;
    /**
     * Ids of checked categories in the order they were checked; every row's listener writes here,
     * and getSelectedIds hands out this same list object, so a caller that keeps it sees later
     * changes.
     */
    private List<String> selectedIds;

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public CategoryListAdapter(DataBindingComponent dataBindingComponent, RepoClickCallback repoClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.repoClickCallback = repoClickCallback;
        this.selectedIds = new ArrayList<>();
    }

    @Override
    protected ItemCategoryBinding createBinding(ViewGroup parent,int viewType) {
        ItemCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_category, parent, false, dataBindingComponent);
        // Set once per created view, not per bind; because it reads binding.getData() when it
        // fires, it always acts on whichever category the reused row shows at that moment.
        binding.chkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Category category = binding.getData();
                // The data is null while bind is refreshing the box, so changes made by code there
                // are neither tracked nor recorded.
                if(category!=null){
                        if(isChecked){
                            YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory(binding.getRoot()
                                            .getResources()
                                            .getString(R.string.category_list))
                                    .setAction(binding.getRoot()
                                            .getResources()
                                            .getString(R.string.category_check))
                                    .setLabel(category.getCategoryName() )
                                    .build());
                            selectedIds.add(category.categoryId);
                        }
                        else{
                            YallaApplication.getDefaultTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory(binding.getRoot()
                                            .getResources()
                                            .getString(R.string.category_list))
                                    .setAction(binding.getRoot()
                                            .getResources()
                                            .getString(R.string.category_uncheck))
                                    .setLabel(category.getCategoryName() )
                                    .build());
                            // List.remove(Object) drops the first equal id string; an id that is
                            // not in the list leaves the list unchanged.
                            selectedIds.remove(category.categoryId);
                        }
                }

            }
        });
        return binding;
    }

    @Override
    protected void bind(int position,ItemCategoryBinding binding, Category item) {
        // setChecked fires the listener when the state flips, and the listener records against
        // binding.getData(); with no data bound it does nothing, so showing the stored state
        // neither adds nor drops an id. The row's data is set afterwards.
        binding.setData(null);
        binding.chkBox.setChecked(selectedIds.contains(item.categoryId));
        binding.setData(item);
    }

    @Override
    protected boolean areItemsTheSame(Category oldItem, Category newItem) {
        // Both comparisons always return false, so no old and new category are ever reported as
        // the same item or the same content.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Category oldItem, Category newItem) {
        return false;
    }

    /**
     * Only empties the id list; rows already on screen keep their ticked boxes until they are
     * bound again, because nothing here triggers a rebind.
     */
    public void removeAllSelectedCategory() {
        selectedIds.clear();
    }

    /**
     * Callback type the constructor takes and stores for category clicks.
     */
    public interface RepoClickCallback {
        void onClick(Category category);
    }






}
