/*
 * Binds the forgot-password layout to two variables, a loading flag and a ForgotPasswordFragment,
 * and sends the button's clicks to that fragment. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The button is disabled while loading,
 * and its click listener is attached on the full pass that invalidateAll starts. A click reaches
 * _internalCallbackOnClick, which calls onClickSendEmail only if a fragment has been set.
 */
package com.dranonia.yalla.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.dranonia.yalla.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to the slots of the bindings array that these views land in. Slots 0
        // and 1, the root layout and the button, are not listed here and are cast directly in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.tl_email, 5);
        sViewsWithIds.put(R.id.edt_email, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener btnUpdateClickListener;

    public FragmentForgotPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array, one entry per
        // indexed view, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (com.dranonia.yalla.widget.LoadingButton) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.btnUpdate.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        btnUpdateClickListener = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        // Sets only the full-pass bit 0x4, so the first executeBindings sets both the enabled
        // state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is contained in both masks tested by
                // executeBindings and therefore covers every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a setter or invalidateAll has run and
            // executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to isLoading and id 5 to layoutBinder. Any other id returns false so the
        // caller knows the variable was not taken.
        if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((com.dranonia.yalla.ui.login.ForgotPasswordFragment) variable);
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
            // Bit 0x1 marks isLoading as changed. notifyPropertyChanged(1) informs observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutBinder(@Nullable com.dranonia.yalla.ui.login.ForgotPasswordFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings. The fragment only matters at click
            // time, when _internalCallbackOnClick reads mLayoutBinder.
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
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;
        com.dranonia.yalla.ui.login.ForgotPasswordFragment layoutBinder = mLayoutBinder;

        // 0x5 combines the isLoading bit and the full-pass bit. For example, after
        // setIsLoading(true) the flags are 0x1, 0x1 & 0x5 is nonzero, and the button is disabled;
        // flags of 0x2 alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {

            //   isLoading == false
            isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnUpdate.setEnabled(isLoadingNot);
        }
        // The listener object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnUpdate.setOnClickListener(btnUpdateClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layoutBinder
        com.dranonia.yalla.ui.login.ForgotPasswordFragment layoutBinder = mLayoutBinder;
        // layoutBinder != null
        boolean layoutBinderJavaLangObjectNull = false;



        // Reads the fragment at click time, so a fragment set after binding still receives clicks;
        // with no fragment the click is ignored. sourceId is not checked because this binding has
        // only one click source.
        layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
        if (layoutBinderJavaLangObjectNull) {




            layoutBinder.onClickSendEmail();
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
