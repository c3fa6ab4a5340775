/*
 * Binds the brand-detail screen to a Brand, a Resource and a retry handler, and drives a nested
 * ViewLoadingStateBinding included at slot 5. The setters for brand, resource and retryCallback
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings then pushes
 * brand fields into the views and the resource and retry listener into the nested binding, then
 * runs that binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the nested binding, keeping the two in step. Two types share the name RetryCallback: the
 * imported class builds the listener that calls _internalCallbackRetry, while the fields and
 * setters use the common interface.
 */
package com.dranonia.yalla.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.dranonia.yalla.R;
import com.dranonia.yalla.binding.BindingAdapters;
import com.dranonia.yalla.generated.callback.RetryCallback;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.ui.brand.BrandDetailFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import me.relex.circleindicator.CircleIndicator;

public class FragmentBrandDetailBindingImpl extends FragmentBrandDetailBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout inside the root (index 0), view_loading_state, whose
        // binding mapBindings places in slot 5 of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {5},
            new int[] {R.layout.view_loading_state});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 11. Slots 0 to 5 hold the root, the image, the name
        // text, the checkbox, the favorite text and the include, which the constructor reads.
        sViewsWithIds.put(R.id.l_banner, 6);
        sViewsWithIds.put(R.id.pager, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.click_here, 9);
        sViewsWithIds.put(R.id.l_brand, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    /**
     * Binding of the included loading-state layout; this class forwards invalidation, lifecycle
     * owner, callback and resource to it.
     */
    @Nullable
    private final ViewLoadingStateBinding mboundView01;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    /**
     * Pending-change bits: 0x4 retryCallback, 0x8 brand, 0x10 resource, 0x40 full refresh. The -1L
     * start value is overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Declared as the common RetryCallback but built from the imported RetryCallback class with
     * this binding and source id 1.
     */
    @Nullable
    private final com.dranonia.yalla.common.RetryCallback mCallback1;

    public FragmentBrandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (CircleIndicator) bindings[8]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (AutoScrollViewPager) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        this.chkState.setTag(null);
        this.lRoot.setTag(null);
        this.mboundView01 = (ViewLoadingStateBinding) bindings[5];
        // Registers the included binding as contained in this one; the cast throws
        // ClassCastException if slot 5 holds something else.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtFavorite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RetryCallback(this, 1);
        // Runs after mCallback1 exists, so the first pass can hand it to the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every branch of executeBindings, since each mask (0x48, 0x40,
                // 0x50) includes it.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its own views refresh on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // bits are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids: 9 webStatus, 1 isLoading, 11 retryCallback, 10 brand, 4 resource, 5
        // layoutBinder; any other id returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setWebStatus((Status) variable);
        }
        else if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (11 == variableId) {
            setRetryCallback((com.dranonia.yalla.common.RetryCallback) variable);
        }
        else if (10 == variableId) {
            setBrand((Brand) variable);
        }
        else if (4 == variableId) {
            setResource((Resource) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((BrandDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * webStatus, isLoading and layoutBinder are only stored: they set no dirty bit, and
     * executeBindings does not read them.
     */
    public void setWebStatus(@Nullable Status WebStatus) {
        this.mWebStatus = WebStatus;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    /**
     * Bit 0x4 is set, but no executeBindings branch tests it. mCallback1 reads mRetryCallback on
     * each retry, so a new handler applies without a rebind.
     */
    public void setRetryCallback(@Nullable com.dranonia.yalla.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setBrand(@Nullable Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 passes only the 0x50 mask: 0x10 & 0x48 = 0 skips the brand views, 0x10 & 0x40 = 0
     * skips the callback, and 0x10 & 0x50 = 0x10 hands the resource to the included binding.
     */
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLayoutBinder(@Nullable BrandDetailFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change made by a setter during
        // the pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        Brand brand = mBrand;
        java.lang.String brandName = null;
        boolean brandIsfavourite = false;
        boolean brandIsfavouriteInverse = false;
        java.lang.String brandVendorImage = null;
        Resource resource = mResource;

        if ((dirtyFlags & 0x48L) != 0) {

                // A null brand leaves the name and image null and isfavourite false, so
                // brandIsfavouriteInverse is true.
                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.isfavourite
                    brandIsfavourite = brand.isfavourite;
                    // read brand.vendorImage
                    brandVendorImage = brand.getVendorImage();
                }


                // read !brand.isfavourite
                brandIsfavouriteInverse = !brandIsfavourite;
        }
        if ((dirtyFlags & 0x48L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chkState, brandIsfavourite);
            BindingAdapters.bindImage(this.mboundView1, brandVendorImage, (java.lang.String)null);
            TextViewBindingAdapter.setText(this.mboundView2, brandName);
            BindingAdapters.showGone(this.txtFavorite, brandIsfavouriteInverse);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The retry listener never changes, so it is set on the included binding only on a
            // full refresh.
            this.mboundView01.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setResource(resource);
        }
        // Runs the included binding's pending work now, after its callback and resource were set
        // above, so it shows this pass's values.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // sourceId is not used, since only mCallback1 (id 1) is built here. The handler is read at
        // call time, and a null handler makes the retry do nothing.
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to the superclass), so field changes
        // never start a rebind.
        return false;
    }
}
