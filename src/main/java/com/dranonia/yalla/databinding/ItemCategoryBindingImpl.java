/*
 * Binds a Category onto the item_category views: the category name goes to the text view, and the
 * category image goes through BindingAdapters.bindImage into imgAds. The constructor maps the
 * inflated view tree into a four-slot array, wires the views and calls invalidateAll, so a first
 * rebind is always queued. setData and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, and it writes the
 * views only when either bit is set.
 */
package com.dranonia.yalla.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonia.yalla.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box is found by id and sits in slot 3 of the bindings array, after the root
        // (0), the text view (1) and the image view (2) that the constructor casts.
        sViewsWithIds.put(R.id.chk_box, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    // all flags set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            );
        // Clears the view's tag once the view has been captured from the bindings array.
        this.imgAds.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x2, so the first executeBindings binds even if setData is
        // never called; in that case the views receive a null name and a null image value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x2 alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows this
        // binding has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setData((com.dranonia.yalla.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dranonia.yalla.model.Category Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the change for id 3, the same id that setVariable routes here, and then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setData that arrives during a
            // bind sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonia.yalla.model.Category data = mData;
        java.lang.String dataCategoryImage = null;
        java.lang.String dataCategoryName = null;

        // Example: after construction and one setData call, the flags are 0x2 | 0x1 = 0x3, and 0x3
        // & 0x3 is non-zero, so both getters run; if data is null, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.category_image
                    dataCategoryImage = data.getCategory_image();
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dranonia.yalla.binding.BindingAdapters.bindImage(this.imgAds, dataCategoryImage, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCategoryName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
