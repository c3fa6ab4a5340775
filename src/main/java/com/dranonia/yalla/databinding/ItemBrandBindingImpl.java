/*
 * Shows one Brand in an item layout: its vendor image goes to the image view through
 * BindingAdapters.bindImage, and its name goes to the text view. setData stores the brand, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits. If the data
 * bit or the full-refresh bit 0x2 is set, it reads both fields and pushes them to the views.
 */
package com.dranonia.yalla.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonia.yalla.binding.BindingAdapters;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.widget.SquareLinearLayout;

public class ItemBrandBindingImpl extends ItemBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, all three views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SquareLinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (SquareLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 0x2, so the first pass binds whatever data is
        // present, even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 matches the id that setData notifies; any other id returns false.
        if (3 == variableId) {
            setData((Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Brand data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Brand data = mData;
        java.lang.String dataName = null;
        java.lang.String dataVendorImage = null;

        // 0x3 covers the data bit and the full-refresh bit. Example: setData(brand) leaves 0x1,
        // and 0x1 & 0x3 is 1, so the name and vendor image are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both values stay null and are still passed to the views, so
                // nothing from a previous brand is kept in them.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.vendorImage
                    dataVendorImage = data.getVendorImage();
                }
        }
        // Uses the same mask as above, so the values read are pushed in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImage(this.mboundView1, dataVendorImage, (String) null);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
