/*
 * Concrete binding for the brand list layout. The constructor maps the view tree into a 12-slot
 * array, assigns the fields and the included loading-state binding, and creates two callback
 * objects that send clicks and retries back into this class. Most setters store a value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and touches only the views whose inputs changed. The loading flag enables or disables the
 * refresh, filter and radio controls, the resource is forwarded to the loading-state view, and the
 * listeners are installed only on a full invalidation.
 */
package com.dranonia.yalla.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonia.yalla.R;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.ui.brand.BrandListFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public class FragmentBrandListBindingImpl extends FragmentBrandListBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener, com.dranonia.yalla.generated.callback.RetryCallback.Listener {

    /**
     * Slot 1 (the coordinator) holds the view_loading_state include, whose binding is stored in
     * slot 9. l_refresh and list have ids but no expressions, so they are found by id and stored
     * in slots 10 and 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state"},
            new int[] {9},
            new int[] {R.layout.view_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_refresh, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    /**
     * Bits: 0x2 is isLoading, 0x4 is retryCallback, 0x8 is resource, 0x10 is layoutBinder, and
     * 0x20 is a full refresh. The initial -1 marks everything until invalidateAll in the
     * constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @Nullable
    private final ViewLoadingStateBinding mboundView11;

    public FragmentBrandListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array, using sIncludes and
        // sViewsWithIds to place views that have no binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBrandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.design.widget.NavigationView) bindings[8]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[4]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            );
        // Clearing the tags removes the markers used to locate views during mapping, so the views
        // can use their tags freely afterwards.
        this.drawerLayout.setTag(null);
        this.imgRefresh.setTag(null);
        this.lFilter.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewLoadingStateBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.navigation.setTag(null);
        this.radioAll.setTag(null);
        this.radioFav.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dranonia.yalla.generated.callback.RetryCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by the setters and executeBindings, so every access takes the lock
        // on this.
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x20, so
                // this single bit still refreshes all views.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading-state binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use. A null value for id 1 fails when it is
        // unboxed to boolean.
        if (9 == variableId) {
            setWebStatus((Status) variable);
        }
        else if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (11 == variableId) {
            setRetryCallback((RetryCallback) variable);
        }
        else if (4 == variableId) {
            setResource((Resource) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((BrandListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebStatus(@Nullable Status WebStatus) {
        this.mWebStatus = WebStatus;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Sets bit 0x2, notifies property id 1 to any listeners on this binding, then schedules
        // executeBindings.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable RetryCallback RetryCallback) {
        // Bit 0x4 is not tested in executeBindings. The new callback takes effect at the next
        // retry, because _internalCallbackRetry reads the field at that moment.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLayoutBinder(@Nullable BrandListFragment LayoutBinder) {
        // The fragment is read at click time, so the new value applies to the next click on the
        // filter row.
        this.mLayoutBinder = LayoutBinder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must follow the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        RetryCallback retryCallback = mRetryCallback;
        boolean isLoadingNot = false;
        com.dranonia.yalla.web.Resource resource = mResource;
        BrandListFragment layoutBinder = mLayoutBinder;


        // Example: setIsLoading(true) sets 0x2, and 0x2 & 0x22 is nonzero. isLoadingNot therefore
        // becomes false and the five controls below are disabled.
        if ((dirtyFlags & 0x22L) != 0) {

            isLoadingNot = !isLoading;
        }
        // The callback objects never change, so they are installed only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lFilter.setOnClickListener(mCallback2);
            this.mboundView11.setCallback(mCallback3);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.imgRefresh.setEnabled(isLoadingNot);
            this.mboundView7.setEnabled(isLoadingNot);
            this.radioAll.setEnabled(isLoadingNot);
            this.radioFav.setEnabled(isLoadingNot);
            this.radioGroup.setEnabled(isLoadingNot);
        }
        // 0x28 covers the resource bit 0x8 and the full-refresh bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setResource(resource);
        }
        // Runs the included binding's pending updates now, so both bindings refresh in the same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View v) {
        // layoutBinder
        BrandListFragment layoutBinder = mLayoutBinder;
        // layoutBinder != null
        boolean layoutBinderJavaLangObjectNull = false;



        // A click on the filter row opens the drawer only if a fragment has been set; otherwise
        // the click does nothing.
        layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
        if (layoutBinderJavaLangObjectNull) {




            layoutBinder.openDrawer();
        }
    }
    public final void _internalCallbackRetry(int __internalCallbackId) {
        // retryCallback
        RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // A retry from the loading-state view is ignored while no retry callback is set.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {




            retryCallback.retry();
        }
    }
    // callback bindings
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final RetryCallback mCallback3;

}
