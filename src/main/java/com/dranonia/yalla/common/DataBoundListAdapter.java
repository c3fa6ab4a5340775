package com.dranonia.yalla.common;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown through a data binding.
 *
 * @param <T> the item type
 * @param <V> the binding type of a row
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<V>> implements Filterable {

    /**
     * Set by a list before it asks for the next page; replaceOrAppend then appends that page and clears
     * it, so the next load (a refresh) starts over.
     */
    public static boolean isLoadMore;

    // The items shown, and the full list that filtering starts from.
    private List<T> items = new ArrayList<>();
    private List<T> allItems = items;

    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent, viewType);
        return new DataBoundViewHolder<>(binding);
    }

    protected abstract V createBinding(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        bind(position, holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    protected abstract void bind(int position, V binding, T item);

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows update (null shows nothing) in place of the current list.
     */
    public void replace(List<T> update) {
        final List<T> oldItems = items;
        final List<T> newItems = update == null ? new ArrayList<>() : new ArrayList<>(update);
        items = newItems;
        allItems = newItems;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition),
                        newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition),
                        newItems.get(newItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    /**
     * For paged lists: appends page after the shown items when isLoadMore is set (and clears the
     * flag), else shows page in place of them.
     */
    public void replaceOrAppend(List<T> page) {
        if (!isLoadMore) {
            replace(page);
            return;
        }
        isLoadMore = false;
        if (page == null || page.isEmpty()) {
            return;
        }
        int start = items.size();
        items = new ArrayList<>(items);
        items.addAll(page);
        allItems = items;
        notifyItemRangeInserted(start, page.size());
    }

    /**
     * Drops the item at position. Every row is bound again, so the positions the rows keep stay
     * right.
     */
    public void removeItem(int position) {
        items = new ArrayList<>(items);
        items.remove(position);
        allItems = items;
        notifyDataSetChanged();
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    /**
     * Adds item to filtered when it passes constraint. The base keeps every item.
     */
    public void filterList(ArrayList<T> filtered, T item, String constraint) {
        filtered.add(item);
    }

    /**
     * Filters the full list last given to replace or replaceOrAppend; the rows show the items that pass.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String text = constraint == null ? "" : constraint.toString();
                ArrayList<T> filtered = new ArrayList<>();
                for (T item : allItems) {
                    filterList(filtered, item, text);
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
