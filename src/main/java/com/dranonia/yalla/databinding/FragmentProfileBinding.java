/*
 * Declares the views and bindable state of the fragment_profile layout: an update button, four
 * text fields and a close image. It also provides static factories that inflate the layout or bind
 * an existing view. A concrete subclass implements the setters for resource, web status, retry
 * callback, loading flag and layout binder. The getters simply return the stored fields. Each
 * overload without a component falls back to DataBindingUtil's default component.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dranonia.yalla.R;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.ui.home.ProfileFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView icClose;

  /**
   * Each bindable field is written only by the subclass setters and read back by the matching
   * getter.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected Status mWebStatus;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected ProfileFragment mLayoutBinder;

  /**
   * The four EditText parameters share a type, so a caller that passes them in the wrong order
   * still compiles but binds the wrong field.
   */
  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, EditText edtCity, EditText edtEmail,
      EditText edtMobile, EditText edtName, ImageView icClose) {
    // _localFieldCount is passed through to ViewDataBinding as the number of tracked observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.icClose = icClose;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setWebStatus(@Nullable Status webStatus);

  @Nullable
  public Status getWebStatus() {
    return mWebStatus;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLayoutBinder(@Nullable ProfileFragment layoutBinder);

  @Nullable
  public ProfileFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if the binding registered for R.layout.fragment_profile extends this
    // class.
    return (FragmentProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet attached to
    // any view group.
    return (FragmentProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from fragment_profile, so no new views are created.
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
