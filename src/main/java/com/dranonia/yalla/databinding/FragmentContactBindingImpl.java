/*
 * Concrete binding for the contact layout. The constructor maps five views, clears their tags,
 * creates three click callbacks with ids 1 to 3 and invalidates everything. Setters set bit 0x1
 * (loading) or 0x2 (fragment) and schedule a rebind. executeBindings takes and clears the flags,
 * installs the click listeners on the full-refresh bit 0x4, and enables both buttons and the email
 * field only while not loading. Clicks arrive in _internalCallbackOnClick, which calls the
 * fragment method chosen by callback id.
 */
package com.dranonia.yalla.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonia.yalla.ui.home.ContactFragment;

public class FragmentContactBindingImpl extends FragmentContactBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; each mapped view carries a binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is isLoading, 0x2 is layoutBinder, and 0x4 is a full refresh. The initial -1 marks
     * everything until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0, then the close icon, email field, update
        // button and contact button at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnContact.setTag(null);
        this.btnUpdate.setTag(null);
        this.edtEmail.setTag(null);
        this.icClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Both masks in executeBindings include 0x4, so this bit
                // alone refreshes everything.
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
        // Returns false for ids this layout does not use. A null value for id 1 fails when it is
        // unboxed to boolean.
        if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((ContactFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutBinder(@Nullable ContactFragment LayoutBinder) {
        // Bit 0x2 is not tested in executeBindings. The fragment is read when a click arrives, so
        // the new value applies from the next click.
        this.mLayoutBinder = LayoutBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs mid-pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;
        com.dranonia.yalla.ui.home.ContactFragment layoutBinder = mLayoutBinder;

        // Example: setIsLoading(true) sets 0x1, and 0x1 & 0x5 is nonzero. isLoadingNot becomes
        // false and both buttons and the email field are disabled. The close icon is not in this
        // group, so it stays usable while loading.
        if ((dirtyFlags & 0x5L) != 0) {

            isLoadingNot = !isLoading;
        }

        // The listener objects never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContact.setOnClickListener(mCallback32);
            this.btnUpdate.setOnClickListener(mCallback31);
            this.icClose.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnContact.setEnabled(isLoadingNot);
            this.btnUpdate.setEnabled(isLoadingNot);
            this.edtEmail.setEnabled(isLoadingNot);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View v) {
        // layoutBinder
        com.dranonia.yalla.ui.home.ContactFragment layoutBinder = mLayoutBinder;
        // layoutBinder != null
        boolean layoutBinderJavaLangObjectNull = false;



        // Id 3 (contact button) calls onClickSendEmail1, id 2 (update button) calls
        // onClickSendEmail, and id 1 (close icon) calls onBackPressed. Each call is skipped while
        // no fragment is set.
        switch(__internalCallbackId) {
            case 3: {
                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onClickSendEmail1();
                }
                break;
            }
            case 2: {
                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onClickSendEmail();
                }
                break;
            }
            case 1: {
                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onBackPressed();
                }
                break;
            }
        }
    }
    // callback bindings
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

}
