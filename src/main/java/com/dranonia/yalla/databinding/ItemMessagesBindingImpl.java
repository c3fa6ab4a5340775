/*
 * Concrete binding for item_messages: the constructor collects the root LinearLayout and the four
 * views located by id into a five-slot array, then hands the last four to the base constructor.
 * The dirty-flag protocol matches the other item bindings: invalidateAll sets 0x2 and requests a
 * rebind, and executeBindings takes and clears the flags under the instance lock. setVariable
 * routes id 3 to setData, which stores the item in mData. executeBindings only consumes the flags,
 * so hasPendingBindings turns false once it has run.
 */
package com.dranonia.yalla.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonia.yalla.R;

public class ItemMessagesBindingImpl extends ItemMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view here is found by id, and each value is that view's slot in the bindings
        // array; slot 0 is the root.
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all flags set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessagesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessagesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots in sViewsWithIds (body 3, delete 1, time 4, title 2) in the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is recognized; any other id returns false and leaves mData unchanged.
        if (3 == variableId) {
            setData((com.dranonia.yalla.ui.home.viewmodel.MessageViewModel.ResponseMessagePojo.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dranonia.yalla.ui.home.viewmodel.MessageViewModel.ResponseMessagePojo.Data Data) {
        this.mData = Data;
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
            // Reading and zeroing the flags in one synchronized block keeps hasPendingBindings
            // consistent with what this pass consumed.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
