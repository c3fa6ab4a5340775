/*
 * Binds the notification screen's root layout and close icon to five variables, though only the
 * fragment variable affects it. The constructor maps eight views, creates one click listener and
 * invalidates everything. The first executeBindings then attaches that listener to the close icon,
 * and a click calls onBackPressed on whichever fragment is set at that moment. The other four
 * setters only store their values.
 */
package com.dranonia.yalla.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonia.yalla.R;

public class FragmentMainNotificationBindingImpl extends FragmentMainNotificationBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 2 to 7 of the bindings array come from this id table. Slots 0 and 1 (root layout and
     * close icon) are unpacked directly by the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 2);
        viewsWithIds.put(R.id.rl, 3);
        viewsWithIds.put(R.id.tabs, 4);
        viewsWithIds.put(R.id.notification, 5);
        viewsWithIds.put(R.id.message, 6);
        viewsWithIds.put(R.id.main_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Requests an eight-slot array, indices 0 to 7, matching the largest slot index, 7, used for
     * main_container.
     */
    public FragmentMainNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    /**
     * Slot 1 is the close icon and slot 0 the root layout kept locally. The rest follow
     * viewsWithIds: 2 appbar, 3 rl, 4 tabs, 5 notification, 6 message, 7 main_container.
     */
    private FragmentMainNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (TabItem) bindings[6]
            , (TabItem) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (TabLayout) bindings[4]
            );
        this.icClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x20, the one bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Routes by id: 9 webStatus, 1 isLoading (must be a Boolean), 11 retryCallback, 4 resource and
     * 5 layoutBinder. Ids 1 and 5 carry the same meaning as in the login binding, and unknown ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setWebStatus((com.dranonia.yalla.web.Status) variable);
        }
        else if (1 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (11 == variableId) {
            setRetryCallback((com.dranonia.yalla.common.RetryCallback) variable);
        }
        else if (4 == variableId) {
            setResource((com.dranonia.yalla.web.Resource) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((com.dranonia.yalla.ui.home.NotificationMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the three after it store the value without setting a dirty bit, notifying or
     * requesting a rebind. executeBindings never reads these values, so such a call leaves the
     * views as they are.
     */
    public void setWebStatus(@Nullable com.dranonia.yalla.web.Status WebStatus) {
        this.mWebStatus = WebStatus;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    public void setRetryCallback(@Nullable com.dranonia.yalla.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
    }
    public void setResource(@Nullable com.dranonia.yalla.web.Resource Resource) {
        this.mResource = Resource;
    }
    /**
     * The only setter that marks a bit (0x10) and requests a rebind. executeBindings does not test
     * 0x10, because the click handler reads mLayoutBinder at click time.
     */
    public void setLayoutBinder(@Nullable com.dranonia.yalla.ui.home.NotificationMainFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only bit 0x20 is applied: the close icon gets its listener on the pass after invalidateAll.
     * A later pass caused by setLayoutBinder changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranonia.yalla.ui.home.NotificationMainFragment layoutBinder = mLayoutBinder;

        if ((dirtyFlags & 0x20L) != 0) {
            this.icClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layoutBinder != null
        boolean layoutBinderJavaLangObjectNull = false;
        // layoutBinder
        com.dranonia.yalla.ui.home.NotificationMainFragment layoutBinder = mLayoutBinder;



        // There is one listener, so sourceId is not checked. The fragment is copied into a local
        // so the null test and the onBackPressed call see one reference, and a click before a
        // fragment is set does nothing.
        layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
        if (layoutBinderJavaLangObjectNull) {




            layoutBinder.onBackPressed();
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
