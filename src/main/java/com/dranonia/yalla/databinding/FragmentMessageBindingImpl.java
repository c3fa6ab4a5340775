/*
 * Binds the loading-state part of a fragment screen and exposes its recycler list. The constructor
 * maps the root, the included view_loading_state binding and list_noti into slots 0 to 2, builds
 * one retry listener, and marks everything dirty. Setters store bindable values, and some of them
 * set dirty bits and schedule a rebind. executeBindings then reads those bits and pushes the retry
 * listener and the resource into the included binding. A retry raised inside the included layout
 * comes back through _internalCallbackRetry to whatever RetryCallback is current at that moment.
 */
package com.dranonia.yalla.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.dranonia.yalla.generated.callback.RetryCallback.Listener {

    /**
     * Places the included view_loading_state binding in slot 1 under the root at slot 0; the size
     * 3 matches the three slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {1},
            new int[] {com.dranonia.yalla.R.layout.view_loading_state});
        // Maps list_noti to slot 2, which the private constructor casts to XRecyclerView for the
        // superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranonia.yalla.R.id.list_noti, 2);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @Nullable
    private final com.dranonia.yalla.databinding.ViewLoadingStateBinding viewLoadingState;
    // variables
    @Nullable
    private final com.dranonia.yalla.common.RetryCallback retryListener;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3: slot 0 is the root CoordinatorLayout, slot 1 the
        // included binding and slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.viewLoadingState = (com.dranonia.yalla.databinding.ViewLoadingStateBinding) bindings[1];
        setContainedBinding(this.viewLoadingState);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        retryListener = new com.dranonia.yalla.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x20 alone satisfies both the 0x20 and 0x28
                // tests in executeBindings.
                mDirtyFlags = 0x20L;
        }
        viewLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setWebStatus((com.dranonia.yalla.web.Status) variable);
        }
        else if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (11 == variableId) {
            setRetryCallback((com.dranonia.yalla.common.RetryCallback) variable);
        }
        else if (4 == variableId) {
            setResource((com.dranonia.yalla.web.Resource) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((com.dranonia.yalla.ui.home.NotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebStatus(@Nullable com.dranonia.yalla.web.Status WebStatus) {
        this.mWebStatus = WebStatus;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    /**
     * Sets bit 0x4 and notifies id 11, the same id that setVariable routes here; no branch in
     * executeBindings tests 0x4, so a new callback takes effect through retryListener when a retry
     * is raised.
     */
    public void setRetryCallback(@Nullable com.dranonia.yalla.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside the 0x28 mask, so the next executeBindings passes this resource to the
     * included layout.
     */
    public void setResource(@Nullable com.dranonia.yalla.web.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLayoutBinder(@Nullable com.dranonia.yalla.ui.home.NotificationFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // retryCallback
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        // resource
        com.dranonia.yalla.web.Resource resource = mResource;

        if ((dirtyFlags & 0x20L) != 0) {
            this.viewLoadingState.setCallback(retryListener);
        }
        // For example, after only setResource the flags are 0x8: 0x8 & 0x20 = 0 skips the
        // callback, and 0x8 & 0x28 = 0x8 passes the resource.
        if ((dirtyFlags & 0x28L) != 0) {
            this.viewLoadingState.setResource(resource);
        }
        // Runs the included binding's pending work now, instead of waiting for its own frame.
        executeBindingsOn(viewLoadingState);
    }

    /**
     * Ignores sourceId, and does nothing while mRetryCallback is null.
     */
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
