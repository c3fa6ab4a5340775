/*
 * Connects the notification fragment layout to its included loading-state view. Construction
 * collects the root, the included binding and the list into three slots, creates a retry listener
 * and forces a full rebind. Setters for the resource and the retry callback raise dirty bits and
 * request a rebind. executeBindings consumes those bits to update the included layout. Retry
 * events from that layout are forwarded to the current RetryCallback, if there is one.
 */
package com.dranonia.yalla.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding implements com.dranonia.yalla.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included view_loading_state sits under slot 0 and has its binding stored in slot 1
        // of the three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {1},
            new int[] {com.dranonia.yalla.R.layout.view_loading_state});
        // list_noti ends up in slot 2, which becomes the inherited listNoti field.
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

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.viewLoadingState = (com.dranonia.yalla.databinding.ViewLoadingStateBinding) bindings[1];
        // Registers the included binding as a child of this one before any binding runs.
        setContainedBinding(this.viewLoadingState);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        retryListener = new com.dranonia.yalla.generated.callback.RetryCallback(this, 1);
        // Forces the first pass to hand both the retry listener and the resource to the included
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included binding, so hasPendingBindings reports its work as well.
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
        // Maps each numeric variable id to its setter and returns false for any other id; a wrong
        // type throws ClassCastException, and null for id 1 fails when unboxed to boolean.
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
            setLayoutBinder((com.dranonia.yalla.ui.home.MessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter, setIsLoading and setLayoutBinder only store the field; they set no dirty bit
     * and request no rebind.
     */
    public void setWebStatus(@Nullable com.dranonia.yalla.web.Status WebStatus) {
        this.mWebStatus = WebStatus;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    public void setRetryCallback(@Nullable com.dranonia.yalla.common.RetryCallback RetryCallback) {
        // The value is read by _internalCallbackRetry at call time, not during executeBindings.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setResource(@Nullable com.dranonia.yalla.web.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Sets 0x8, which the 0x28 test in executeBindings picks up on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLayoutBinder(@Nullable com.dranonia.yalla.ui.home.MessageFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable field ever reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a concurrent setter's bits for the
            // following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // retryCallback
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        // resource
        com.dranonia.yalla.web.Resource resource = mResource;

        // Only a full invalidation (0x20) rewires the listener; it is set once and never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.viewLoadingState.setCallback(retryListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With flags 0x20 from the constructor, 0x20 & 0x28 is non-zero, so the first pass
            // also sends the resource, even when it is null.
            this.viewLoadingState.setResource(resource);
        }
        executeBindingsOn(viewLoadingState);
    }

    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        // A retry raised before any callback is set is dropped silently.
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
