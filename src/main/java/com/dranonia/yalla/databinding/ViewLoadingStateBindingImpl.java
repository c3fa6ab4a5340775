/*
 * Shows a loading, error or hidden state taken from a Resource. executeBindings reads the
 * Resource's status, message and error fields, sets the error text, and sets the visibility of the
 * root, progress bar, error text and retry button. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings swaps the flags for zero in
 * one locked step, so a setter that runs meanwhile schedules another pass instead of being lost.
 * The retry button gets one click listener, attached on the invalidate pass, and it calls whatever
 * RetryCallback is current at click time.
 */
package com.dranonia.yalla.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonia.yalla.R;

public class ViewLoadingStateBindingImpl extends ViewLoadingStateBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ViewLoadingStateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: 0 is the LinearLayout root, 1 the progress bar, 2 the retry
        // button and 3 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLoadingStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.errorMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 alone, which executeBindings treats as a full redo covering both
                // the Resource views and the click listener.
                mDirtyFlags = 0x8L;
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
        // Ids 8, 12 and 4 select the callback, the filter flag and the resource. The Boolean
        // passed for id 12 is unboxed, so a null value there throws NullPointerException.
        if (8 == variableId) {
            setCallback((com.dranonia.yalla.common.RetryCallback) variable);
        }
        else if (12 == variableId) {
            setIsFilterView((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setResource((com.dranonia.yalla.web.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dranonia.yalla.common.RetryCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so this pass changes no view. The
            // new callback still takes effect, because the click handler reads mCallback at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsFilterView(boolean IsFilterView) {
        this.mIsFilterView = IsFilterView;
    }
    @Override
    public void setResource(@Nullable com.dranonia.yalla.web.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
        com.dranonia.yalla.web.Resource resource = mResource;
        // The mask 0xc joins the resource bit 0x4 and the invalidate bit 0x8. For example, flags
        // 0x4 & 0xc = 0x4 reruns this block, while 0x1 alone skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null Resource gives a null status, a null message and error false, so every
            // showGone call below receives false.
            com.dranonia.yalla.web.Status status = resource != null ? resource.status : null;
            java.lang.String message = resource != null ? resource.message : null;
            boolean error = resource != null && resource.error;

            // without a message the generic network error text is shown
            TextViewBindingAdapter.setText(this.errorMsg, message == null ? errorMsg.getResources().getString(R.string.error_network_server) : message);
            com.dranonia.yalla.binding.BindingAdapters.showGone(this.errorMsg, status == com.dranonia.yalla.web.Status.ERROR);
            // The root shows while loading and on an error, so its progress bar or retry can show.
            com.dranonia.yalla.binding.BindingAdapters.showGone(this.mboundView0, error || status == com.dranonia.yalla.web.Status.LOADING);
            com.dranonia.yalla.binding.BindingAdapters.showGone(this.progressBar, status == com.dranonia.yalla.web.Status.LOADING);
            com.dranonia.yalla.binding.BindingAdapters.showGone(this.retry, status == com.dranonia.yalla.web.Status.ERROR);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaching the listener only on the invalidate pass is enough, because the listener
            // object is final and never replaced.
            this.retry.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one listener. A null callback
        // makes the click do nothing.
        com.dranonia.yalla.common.RetryCallback callback = mCallback;
        if (callback != null) {
            callback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
