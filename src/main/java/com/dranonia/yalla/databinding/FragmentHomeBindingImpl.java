/*
 * Implements the home-fragment binding. It stores five variables, records changes in a bitmask,
 * and in executeBindings updates only the affected views plus an included loading-state binding.
 * While loading, the refresh, filter and radio controls are disabled. The resource is forwarded to
 * the included view, which also receives a retry listener. Clicks on the filter layout go to
 * HomeFragment.openDrawer, and retries go to the stored RetryCallback; both targets are read when
 * the event happens and skipped if null. The included binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.dranonia.yalla.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.home.HomeFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener, com.dranonia.yalla.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Creates a 12-slot include table: the layout in slot 1 contains the view_loading_state
        // include, whose binding is placed in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[]{"view_loading_state"},
            new int[]{9},
            new int[]{com.dranonia.yalla.R.layout.view_loading_state});
        // Only l_refresh and list_offer are found by id, into slots 10 and 11. The other slots are
        // filled from the layout's own indexing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_refresh, 10);
        sViewsWithIds.put(R.id.list_offer, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.ImageView imgFilter;
    @Nullable
    private final com.dranonia.yalla.databinding.ViewLoadingStateBinding loadingState;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener lFilterClickListener;
    @Nullable
    private final com.dranonia.yalla.common.RetryCallback retryCallbackListener;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array that also contains the included child binding at
        // index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (NavigationView) bindings[8]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.imgRefresh.setTag(null);
        this.lFilter.setTag(null);
        // The coordinator layout and the filter image are kept private because the base class
        // exposes no field for them.
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.imgFilter = (android.widget.ImageView) bindings[7];
        this.imgFilter.setTag(null);
        this.loadingState = (com.dranonia.yalla.databinding.ViewLoadingStateBinding) bindings[9];
        // Registers loadingState as a contained binding so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.loadingState);
        this.navigation.setTag(null);
        this.radioAll.setTag(null);
        this.radioFav.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        lFilterClickListener = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        retryCallbackListener = new com.dranonia.yalla.generated.callback.RetryCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit contained in every mask of executeBindings. The child
                // is invalidated too, so that both redraw completely.
                mDirtyFlags = 0x20L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one has unapplied changes.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 9, 1, 11, 4 and 5 to webStatus, isLoading, retryCallback, resource and
        // layoutBinder. Any other id returns false.
        if (9 == variableId) {
            setWebStatus((Status) variable);
        }
        else if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (11 == variableId) {
            setRetryCallback((com.dranonia.yalla.common.RetryCallback) variable);
        }
        else if (4 == variableId) {
            setResource((Resource) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((HomeFragment) variable);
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
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks isLoading as changed. notifyPropertyChanged and requestRebind then
            // schedule the update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.dranonia.yalla.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4. The callback is read only when a retry
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x28, so the next pass forwards the resource to
            // loadingState.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLayoutBinder(@Nullable HomeFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
        synchronized(this) {
            // The fragment is used only by the click handler, which reads it when the click
            // happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding follows the same lifecycle owner as its parent.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        Resource resource = mResource;
        boolean isLoadingNot = false;
        com.dranonia.yalla.ui.home.HomeFragment layoutBinder = mLayoutBinder;

        // 0x22 combines the isLoading bit and the full-pass bit. For example, setIsLoading(true)
        // sets 0x2, 0x2 & 0x22 is nonzero, and all five controls are disabled.
        if ((dirtyFlags & 0x22L) != 0) {

            //   isLoading == false
            isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.imgRefresh.setEnabled(isLoadingNot);
            this.imgFilter.setEnabled(isLoadingNot);
            this.radioAll.setEnabled(isLoadingNot);
            this.radioFav.setEnabled(isLoadingNot);
            this.radioGroup.setEnabled(isLoadingNot);
        }
        // Both listener objects are created once in the constructor, so they are attached only on
        // a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lFilter.setOnClickListener(lFilterClickListener);
            this.loadingState.setCallback(retryCallbackListener);
        }
        // 0x28 combines the resource bit and the full-pass bit. After setResource(r) the flags are
        // 0x8, and r is forwarded; a null resource is forwarded as null as well.
        if ((dirtyFlags & 0x28L) != 0) {

            this.loadingState.setResource(resource);
        }
        // Runs the child's pending bindings after its variables have been set, so it shows the new
        // resource in the same pass.
        executeBindingsOn(loadingState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layoutBinder
        com.dranonia.yalla.ui.home.HomeFragment layoutBinder = mLayoutBinder;
        // layoutBinder != null
        boolean layoutBinderJavaLangObjectNull = false;



        // With no fragment set, the click on the filter layout is ignored.
        layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
        if (layoutBinderJavaLangObjectNull) {




            layoutBinder.openDrawer();
        }
    }
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // Reads mRetryCallback when the retry happens, so a callback set later still takes effect;
        // with none set, the retry is ignored.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {




            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webStatus
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): layoutBinder
        flag 5 (0x20L): null
    flag mapping end*/
}
