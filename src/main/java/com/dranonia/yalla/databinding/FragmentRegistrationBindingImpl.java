/*
 * Drives the registration screen. isLoading decides whether every input, both buttons and the
 * three image views accept interaction, and five click listeners forward taps to the current
 * layoutBinder. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits: it updates the enabled states when the isLoading bit or the full-refresh
 * bit is set, and attaches listeners only on a full refresh. Clicks read mLayoutBinder at tap
 * time, so changing it needs no view update.
 */
package com.dranonia.yalla.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranonia.yalla.R;
import com.dranonia.yalla.generated.callback.OnClickListener;
import com.dranonia.yalla.ui.login.RegisterFragment;
import com.dranonia.yalla.widget.LoadingButton;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The app bar, toolbar and logo carry no bindings, so they are found by id and placed in
        // slots 10, 11 and 12 of the 13-slot view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.img_logo, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The image views in slots 7 to 9 have no public field; they are bound only for their enabled
     * state and their clicks.
     */
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each listener's source id, given in the constructor, picks the case in
     * _internalCallbackOnClick. The ids differ from the field suffixes: mCallback25 is id 1 and
     * mCallback29 is id 5.
     */
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback29;

    public FragmentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Indices: 6 is skip, 5 update, 2 email, 3 mobile, 1 name and 4 password; 10 to 12 come from
     * the id map.
     */
    private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (LoadingButton) bindings[6]
            , (LoadingButton) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (Toolbar) bindings[11]
            );
        // These tags served only to locate the bound views while mapping, so they are cleared.
        this.btnSkip.setTag(null);
        this.btnUpdate.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.edtName.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 5);
        // Replaces the field's initial -1 with the full-refresh bit 0x4, so the first pass sets
        // the enabled states and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x4, so listeners are attached only after an invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included layout, so the dirty bits alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutBinder(@Nullable RegisterFragment layoutBinder) {
        this.mLayoutBinder = layoutBinder;
        synchronized(this) {
            // executeBindings never tests bit 0x2; the new layoutBinder is picked up at the next
            // click.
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
        // The bits are taken and zeroed under the lock, so a setter called mid-pass is kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        RegisterFragment layoutBinder = mLayoutBinder;

        // 0x5 is the isLoading bit plus the full-refresh bit. Example: setIsLoading(true) leaves
        // 0x1, and 0x1 & 0x5 is 1, so all nine views are disabled. 0x1 & 0x4 is 0, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSkip.setEnabled(!isLoading);
            this.btnUpdate.setEnabled(!isLoading);
            this.edtEmail.setEnabled(!isLoading);
            this.edtMobile.setEnabled(!isLoading);
            this.edtName.setEnabled(!isLoading);
            this.edtPassword.setEnabled(!isLoading);
            this.mboundView7.setEnabled(!isLoading);
            this.mboundView8.setEnabled(!isLoading);
            this.mboundView9.setEnabled(!isLoading);
        }
        // The listeners never change after construction, so they are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSkip.setOnClickListener(mCallback26);
            this.btnUpdate.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback27);
            this.mboundView8.setOnClickListener(mCallback28);
            this.mboundView9.setOnClickListener(mCallback29);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null layoutBinder makes every case a no-op. Ids 3, 4 and 5 pass 1, 2 and 3 to
        // socialLogin; id 1 calls onClickSendEmail and id 2 calls skipToHome.
        switch(sourceId) {
            case 3: {
                RegisterFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.socialLogin(1);
                }
                break;
            }
            case 4: {
                RegisterFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.socialLogin(2);
                }
                break;
            }
            case 1: {
                RegisterFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.onClickSendEmail();
                }
                break;
            }
            case 5: {
                RegisterFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.socialLogin(3);
                }
                break;
            }
            case 2: {
                RegisterFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {




                    layoutBinder.skipToHome();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): layoutBinder
    flag mapping end*/
}
