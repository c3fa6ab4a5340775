/*
 * Binds a Notifications item onto its list row: the title, timestamp and description strings are
 * copied into three text views, while the delete image view is only located by id. The constructor
 * maps the root LinearLayout and its children into a five-slot array. It hands the delete view and
 * one text view to the base class, keeps the root and two more text views here, and calls
 * invalidateAll so the first pass always runs. setData marks bit 0x1 and requests a rebind;
 * executeBindings then takes and clears the flags under the lock and sets all three strings in one
 * pass.
 */
package com.dranonia.yalla.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonia.yalla.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // delete sits in slot 4; slots 0 to 3 hold the root and the views that the constructor
        // casts.
        sViewsWithIds.put(R.id.delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    // all flags set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag on each view that executeBindings writes to, once it has been captured.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which is enough for the 0x3 check in
                // executeBindings to bind.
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
        // Id 3 is the only variable handled: the value is cast to Notifications, and any other id
        // yields false.
        if (3 == variableId) {
            setData((com.dranonia.yalla.model.Notifications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dranonia.yalla.model.Notifications Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 3, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(3);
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
        com.dranonia.yalla.model.Notifications data = mData;
        java.lang.String dataTimestamp = null;
        java.lang.String dataTiltle = null;
        java.lang.String dataDescription = null;

        // Example: setData(n) after construction gives flags 0x3, so all three getters are read;
        // with data null, the flags are still non-zero and the three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A single null check guards every getter, so a null item leaves all three strings
                // null.
                if (data != null) {
                    // read data.timestamp
                    dataTimestamp = data.getTimestamp();
                    // read data.tiltle
                    dataTiltle = data.getTiltle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        // The same mask is tested again so that the reads and writes happen in one pass; the
        // tiltle value goes to mboundView1 and the timestamp goes to mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTiltle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTimestamp);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
