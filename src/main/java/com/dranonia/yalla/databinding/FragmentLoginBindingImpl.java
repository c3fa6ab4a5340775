/*
 * Binds the login layout's views to two variables, a loading flag and a LoginFragment, using a
 * bitmask of dirty flags. Setters and invalidateAll set bits and request a rebind. executeBindings
 * later takes the mask and zeroes it under the lock, then applies only the parts whose bits were
 * set. Bit 0x1 (loading) toggles whether eight views are enabled, and bit 0x4 (the full refresh
 * set by the constructor) attaches six click listeners. Clicks go through
 * _internalCallbackOnClick, which reads the current fragment at click time, so setting the
 * fragment needs no view update.
 */
package com.dranonia.yalla.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonia.yalla.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener {
    
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id, with their slot in the bindings array: container goes to slot 9 and
     * v_middle to slot 10. The private constructor casts these slots to the LinearLayout and View
     * it passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 9);
        viewsWithIds.put(R.id.v_middle, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView boundImage4;
    @NonNull
    private final android.widget.ImageView boundImage5;
    @NonNull
    private final android.widget.ImageView boundImage6;
    @NonNull
    private final AppCompatTextView boundText7;
    @NonNull
    private final AppCompatTextView boundText8;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Like the other five listener fields, this is built in the constructor with this binding and
     * an id from 1 to 6, and _internalCallbackOnClick switches on those same ids.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Maps the root's views into an 11-slot array (indices 0 to 10), which the private constructor
     * unpacks by fixed index.
     */
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    /**
     * Slot order matters: 0 is the root layout, 1 and 2 the username and password fields, 3 the
     * login button, 4 to 6 the image views and 7 to 8 the text views. If the slot table changes,
     * these casts pick the wrong view.
     */
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dranonia.yalla.widget.LoadingButton) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.btnLogin.setTag(null);
        this.edtPassword.setTag(null);
        this.edtUsername.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundImage4 = (android.widget.ImageView) bindings[4];
        this.boundImage4.setTag(null);
        this.boundImage5 = (android.widget.ImageView) bindings[5];
        this.boundImage5.setTag(null);
        this.boundImage6 = (android.widget.ImageView) bindings[6];
        this.boundImage6.setTag(null);
        this.boundText7 = (AppCompatTextView) bindings[7];
        this.boundText7.setTag(null);
        this.boundText8 = (AppCompatTextView) bindings[8];
        this.boundText8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 5);
        // Ends construction with a full refresh, so the first executeBindings both sets the
        // enabled state and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone, since executeBindings tests 0x5 and 0x4 and this
     * one bit triggers both passes. The mask starts as all ones, so the constructor's call narrows
     * it to 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a variable by numeric id: 1 is the loading flag and must be a Boolean, and 5 is the
     * LoginFragment. Any other id leaves the binding untouched and returns false, so the caller
     * knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((com.dranonia.yalla.ui.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag before setting bit 0x1, so a rebind that sees the bit reads the new value.
     * notifyPropertyChanged(1) uses the same id as setVariable.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is checked nowhere in executeBindings, because the fragment is only used when a
     * click arrives.
     */
    public void setLayoutBinder(@Nullable com.dranonia.yalla.ui.login.LoginFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the superclass got a local field count of 0), so a field
     * change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask in one locked step, so bits set during the update are kept for the
     * next pass. Example: after setIsLoading(true) the mask is 0x1. Since 0x1 & 0x5 is nonzero,
     * all eight views are disabled; since 0x1 & 0x4 is zero, the listeners are not reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        com.dranonia.yalla.ui.login.LoginFragment layoutBinder = mLayoutBinder;
        boolean isLoadingNot = false;

        // 0x5 covers both the loading bit and the full-refresh bit, so the enabled state is also
        // applied on the first pass. At that point mIsLoading is still false, so every view starts
        // enabled.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !isLoading
            isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnLogin.setEnabled(isLoadingNot);
            this.edtPassword.setEnabled(isLoadingNot);
            this.edtUsername.setEnabled(isLoadingNot);
            this.boundImage4.setEnabled(isLoadingNot);
            this.boundImage5.setEnabled(isLoadingNot);
            this.boundImage6.setEnabled(isLoadingNot);
            this.boundText7.setEnabled(isLoadingNot);
            this.boundText8.setEnabled(isLoadingNot);
        }
        // The listeners depend on no variable, so only the full-refresh bit attaches them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback1);
            this.boundImage4.setOnClickListener(mCallback2);
            this.boundImage5.setOnClickListener(mCallback3);
            this.boundImage6.setOnClickListener(mCallback4);
            this.boundText7.setOnClickListener(mCallback5);
            this.boundText8.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each listener id to a fragment action. Id 1 (login button) calls onClickLogin, and
        // ids 2, 3 and 4 (the three images) call socialLogin with 1, 2 and 3. Id 5 (boundText7)
        // calls onClickSignUp and id 6 (boundText8) calls skipToHome. Each case copies
        // mLayoutBinder into a local so the null check and the call use the same reference, and a
        // click with no fragment set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // layoutBinder
                com.dranonia.yalla.ui.login.LoginFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.socialLogin(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;
                // layoutBinder
                com.dranonia.yalla.ui.login.LoginFragment layoutBinder = mLayoutBinder;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.socialLogin(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;
                // layoutBinder
                com.dranonia.yalla.ui.login.LoginFragment layoutBinder = mLayoutBinder;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onClickLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // layoutBinder
                com.dranonia.yalla.ui.login.LoginFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.skipToHome();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;
                // layoutBinder
                com.dranonia.yalla.ui.login.LoginFragment layoutBinder = mLayoutBinder;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.socialLogin(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;
                // layoutBinder
                com.dranonia.yalla.ui.login.LoginFragment layoutBinder = mLayoutBinder;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onClickSignUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): layoutBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
