/*
 * Declares the login layout's binding: five view references and two bindable variables, a loading
 * flag and a LoginFragment. The setters are abstract and are supplied by an implementing class,
 * while each getter returns its stored protected field. The static inflate and bind overloads tie
 * instances to R.layout.fragment_login and use the default DataBindingComponent when none is
 * given.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonia.yalla.ui.login.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected LoginFragment mLayoutBinder;

    // views
    @NonNull
    public final com.dranonia.yalla.widget.LoadingButton btnLogin;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.EditText edtUsername;
    @NonNull
    public final android.view.View vMiddle;
    /**
     * The subclass passes in the resolved views, which are stored as final fields and so cannot be
     * changed after construction.
     */
    protected FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.dranonia.yalla.widget.LoadingButton btnLogin
        , android.widget.LinearLayout container
        , android.widget.EditText edtPassword
        , android.widget.EditText edtUsername
        , android.view.View vMiddle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.container = container;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.vMiddle = vMiddle;
    }
    /**
     * Implementations must write mIsLoading, because getIsLoading returns only that field.
     */
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Implementations must write mLayoutBinder, because getLayoutBinder returns only that field.
     */
    public abstract void setLayoutBinder(@Nullable LoginFragment LayoutBinder);
    @Nullable
    public LoginFragment getLayoutBinder() {
        return mLayoutBinder;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.dranonia.yalla.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view's layout parameters are
        // not resolved against a container.
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.dranonia.yalla.R.layout.fragment_login, null, false, bindingComponent);
    }
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that already exists. The cast assumes the view was inflated from
        // fragment_login.
        return (FragmentLoginBinding)bind(bindingComponent, view, com.dranonia.yalla.R.layout.fragment_login);
    }
}
