/*
 * Typed holder for the forgot-password layout. It exposes the app bar, toolbar, title, email field
 * with its TextInputLayout, and a LoadingButton as final view fields, plus the loading flag and
 * owning ForgotPasswordFragment as bindable variables. The factories pass
 * R.layout.fragment_forgot_password to DataBindingUtil and return the binding type for that
 * layout. Setters are left to the subclass, which decides how each change reaches the views.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.login.ForgotPasswordFragment;
import com.dranonia.yalla.widget.LoadingButton;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {


  @NonNull
  public final AppBarLayout appbar;

  /**
   * A LoadingButton rather than a plain Button, so its type must match the view declared in the
   * layout or the subclass cast fails.
   */
  @NonNull
  public final LoadingButton btnUpdate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Written only through the abstract setters; the getters below just return these fields.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected ForgotPasswordFragment mLayoutBinder;

  /**
   * The subclass picks these views out of its mapped array and passes them in a fixed order.
   */
  protected FragmentForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LoadingButton btnUpdate, EditText edtEmail,
      TextInputLayout tlEmail, Toolbar toolbar, AppCompatTextView txtTitle) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.edtEmail = edtEmail;
    this.tlEmail = tlEmail;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The fragment is held so events bound in the layout can call back into it.
   */
  public abstract void setLayoutBinder(@Nullable ForgotPasswordFragment layoutBinder);

  @Nullable
  public ForgotPasswordFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return DataBindingUtil.<FragmentForgotPasswordBinding>inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return DataBindingUtil.<FragmentForgotPasswordBinding>inflate(inflater, R.layout.fragment_forgot_password, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_forgot_password without inflating again.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentForgotPasswordBinding)bind(bindingComponent, view, R.layout.fragment_forgot_password);
  }
}
