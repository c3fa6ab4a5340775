/*
 * Binds the profile screen layout: a root RelativeLayout holding an update button, four text
 * fields, a close icon and an included loading-state layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * pushes only the affected values to the views, and flushes the included binding at the end of the
 * same pass. Clicks and retries arrive through numbered listener objects made in the constructor.
 * They are routed back to whatever layoutBinder or retryCallback is current at event time, so
 * changing either needs no view update.
 */
package com.dranonia.yalla.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranonia.yalla.R;
import com.dranonia.yalla.generated.callback.OnClickListener;
import com.dranonia.yalla.generated.callback.RetryCallback;
import com.dranonia.yalla.ui.home.ProfileFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener, RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: slot 0, the root, includes view_loading_state, whose binding lands in
        // slot 7. This matches the count of 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {7},
            new int[] {R.layout.view_loading_state});
        // No view is located by id alone; every view comes either from its tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included loading-state layout. Its invalidation, pending state, lifecycle
     * owner and execution all follow this binding's own.
     */
    @Nullable
    private final ViewLoadingStateBinding mboundView01;
    // listeners
    private final com.dranonia.yalla.common.RetryCallback mCallback22;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback21;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings indices fix which view each field gets: 6 is the update button, 5, 3, 4 and 2
     * are the city, email, mobile and name fields, and 1 is the close icon.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            );
        // These tags served only to locate the views while mapping, so they are cleared and left
        // free.
        this.btnUpdate.setTag(null);
        this.edtCity.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.edtName.setTag(null);
        this.icClose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewLoadingStateBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new RetryCallback(this, 3);
        // This runs after the field initializer gave mDirtyFlags the value -1. It replaces that
        // with the full-refresh bit 0x20, so the first pass also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter ever sets 0x20, so only this method forces the listeners and the
                // included callback to be reattached.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the included loading-state binding also counts, because executeBindings
        // flushes that binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setWebStatus((Status) variable);
        }
        else if (1 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (11 == variableId) {
            setRetryCallback((com.dranonia.yalla.common.RetryCallback) variable);
        }
        else if (4 == variableId) {
            setResource((Resource) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebStatus(@Nullable Status webStatus) {
        this.mWebStatus = webStatus;
    }
    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-evaluate the enabled state of the button and the four
            // text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.dranonia.yalla.common.RetryCallback retryCallback) {
        this.mRetryCallback = retryCallback;
        synchronized(this) {
            // executeBindings never tests bit 0x4. The retry handler reads mRetryCallback when it
            // is invoked, so a new callback takes effect without any rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource resource) {
        this.mResource = resource;
        synchronized(this) {
            // Bit 0x8 sends the resource to the loading-state layout on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLayoutBinder(@Nullable ProfileFragment layoutBinder) {
        this.mLayoutBinder = layoutBinder;
        synchronized(this) {
            // As with the retry callback, layoutBinder is read only when a click arrives, so bit
            // 0x10 triggers no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        Resource resource = mResource;
        ProfileFragment layoutBinder = mLayoutBinder;

        // 0x22 is the isLoading bit plus the full-refresh bit. Example: setIsLoading(true) leaves
        // 0x2, and 0x2 & 0x22 is nonzero, so all five inputs are disabled. 0x2 & 0x28 is zero, so
        // the resource is not resent.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnUpdate.setEnabled(!isLoading);
            this.edtCity.setEnabled(!isLoading);
            this.edtEmail.setEnabled(!isLoading);
            this.edtMobile.setEnabled(!isLoading);
            this.edtName.setEnabled(!isLoading);
        }
        // Listeners are set only on a full refresh, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback21);
            this.icClose.setOnClickListener(mCallback20);
            this.mboundView01.setCallback(mCallback22);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setResource(resource);
        }
        // Flushes the included binding here, so its resource and callback changes land in the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        com.dranonia.yalla.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // With no retry callback set, a retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {




            retryCallback.retry();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids come from the constructor: 2 is the update button and 1 is the close icon. A
        // null layoutBinder makes either click a no-op.
        switch(sourceId) {
            case 2: {
                ProfileFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onClickSendEmail();
                }
                break;
            }
            case 1: {
                ProfileFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): webStatus
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): layoutBinder
        flag 5 (0x20L): null
    flag mapping end*/
}
