/*
 * Declares the registration screen's binding: public handles to the app bar, two loading buttons,
 * four text fields, the logo and the toolbar, plus two bindable values, isLoading and
 * layoutBinder. The setters are left to a subclass that drives the views. The static inflate and
 * bind helpers create a binding for R.layout.fragment_registration, or attach one to an existing
 * view, through DataBindingUtil.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.login.RegisterFragment;
import com.dranonia.yalla.widget.LoadingButton;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoadingButton btnSkip;

  @NonNull
  public final LoadingButton btnUpdate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held here so that getIsLoading can read it; the subclass setter writes it and schedules a
   * rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected RegisterFragment mLayoutBinder;

  /**
   * The subclass supplies the view arguments from its mapped view array; this constructor only
   * stores them.
   */
  protected FragmentRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LoadingButton btnSkip, LoadingButton btnUpdate, EditText edtEmail,
      EditText edtMobile, EditText edtName, EditText edtPassword, AppCompatImageView imgLogo,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.imgLogo = imgLogo;
    this.toolbar = toolbar;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value set, or false before any setter has run.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLayoutBinder(@Nullable RegisterFragment layoutBinder);

  /**
   * Null until a layoutBinder has been set.
   */
  @Nullable
  public RegisterFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  /**
   * Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRegistrationBinding>inflate(inflater, R.layout.fragment_registration, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRegistrationBinding>inflate(inflater, R.layout.fragment_registration, null, false, bindingComponent);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_registration.
   */
  public static FragmentRegistrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRegistrationBinding)bind(bindingComponent, view, R.layout.fragment_registration);
  }
}
