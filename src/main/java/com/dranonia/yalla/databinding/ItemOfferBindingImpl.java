/*
 * Binds an Offeres object onto the item_offer row. Two image values go through
 * BindingAdapters.bindImage into the ad image and a second image view, the store name fills one
 * text view, and the Spanned distance text fills the distance view. The constructor maps six views
 * into an array, forwards three to the base class, keeps the root and two others itself, and calls
 * invalidateAll. setRepo and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits under the lock and writes all four views when either
 * bit is set.
 */
package com.dranonia.yalla.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonia.yalla.R;

public class ItemOfferBindingImpl extends ItemOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txt_more is found by id, in slot 5; slots 0 to 4 hold the root and the four views
        // that executeBindings writes.
        sViewsWithIds.put(R.id.txt_more, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    // all flags set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOfferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // distance comes from slot 4, imgAds from slot 2 and txtMore from slot 5, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        this.distance.setTag(null);
        this.imgAds.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The flags end at 0x2, so the first executeBindings fills all four views even if setRepo
        // is never called, using null values in that case.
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
        // Id 6 is the only variable handled here; any other id returns false without touching
        // mRepo.
        if (6 == variableId) {
            setRepo((com.dranonia.yalla.model.Offeres) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepo(@Nullable com.dranonia.yalla.model.Offeres Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 6, matching setVariable, before scheduling the rebind.
        notifyPropertyChanged(6);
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
        com.dranonia.yalla.model.Offeres repo = mRepo;
        java.lang.String repoVendorImage = null;
        // distanceText is a Spanned, so passing it to setText keeps any styling spans it carries.
        android.text.Spanned repoDistanceText = null;
        java.lang.String repoStoreName = null;
        java.lang.String repoImage = null;

        // Example: a fresh binding after setRepo(offer) has flags 0x2 | 0x1 = 0x3; the mask is
        // non-zero, so all four getters run once, while a null repo skips them and every value
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (repo != null) {
                    // read repo.vendorImage
                    repoVendorImage = repo.getVendorImage();
                    // read repo.distanceText
                    repoDistanceText = repo.getDistanceText();
                    // read repo.storeName
                    repoStoreName = repo.getStoreName();
                    // read repo.image
                    repoImage = repo.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.distance, repoDistanceText);
            // The image value goes to imgAds and vendorImage goes to mboundView1; both calls pass
            // null as the third argument.
            com.dranonia.yalla.binding.BindingAdapters.bindImage(this.imgAds, repoImage, (java.lang.String) null);
            com.dranonia.yalla.binding.BindingAdapters.bindImage(this.mboundView1, repoVendorImage, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, repoStoreName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): repo
        flag 1 (0x2L): null
    flag mapping end*/
}
