/*
 * Concrete binding for activity_home. The constructor has the data-binding runtime walk the view
 * tree once, placing each view in a slot of a bindings array, then hands those views to
 * ActivityHomeBinding. State shared across calls is the mDirtyFlags bitmask, guarded by
 * synchronizing on this. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, touching no view.
 */
package com.dranonia.yalla.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.home.HomeActivity;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 and 1, the root and the
        // NavigationView, are absent here and are found through their binding tags, which the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.img_settings, 3);
        sViewsWithIds.put(R.id.edt_search, 4);
        sViewsWithIds.put(R.id.l_noti, 5);
        sViewsWithIds.put(R.id.img_notification, 6);
        sViewsWithIds.put(R.id.txt_count, 7);
        sViewsWithIds.put(R.id.drawer_layout, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (DrawerLayout) bindings[8]
            , (EditText) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (NavigationView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags on the root and the NavigationView are cleared once the views are
        // captured. setRootTag then associates the root with this binding, so a later bind() on it
        // returns it.
        this.mboundView0.setTag(null);
        this.navigationSettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so earlier pending bits are
                // discarded before the rebind is requested.
                mDirtyFlags = 0x4L;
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
        // ID 1 routes to setIsLoading and ID 5 to setLayoutBinder. Any other ID leaves state
        // untouched and returns false. Passing null with ID 1 throws on unboxing.
        if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        // This only stores the value: it sets no dirty bit and requests no rebind.
        this.mIsLoading = IsLoading;
    }
    public void setLayoutBinder(@Nullable HomeActivity LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the pending flags under the lock, so hasPendingBindings reports false
        // afterward until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
