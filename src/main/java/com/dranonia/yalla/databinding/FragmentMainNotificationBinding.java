/*
 * Declares the binding for the fragment_main_notification layout: seven views as public final
 * fields set at construction, and five bindable variables. A subclass supplies the setters, while
 * the getters here return the protected fields. The static inflate overloads differ only in
 * defaults: those without a component use DataBindingUtil's default component, and those without a
 * parent inflate with a null root and attachToRoot false. bind wraps an already inflated view and
 * casts it to this type.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dranonia.yalla.R;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.ui.home.NotificationMainFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public abstract class FragmentMainNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TabItem message;

  @NonNull
  public final TabItem notification;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tabs;

  /**
   * Variable state shared with the subclass: its setters write these fields and the getters below
   * read them back unchanged.
   */
  @Bindable
  protected Status mWebStatus;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected NotificationMainFragment mLayoutBinder;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Resource mResource;

  /**
   * The views arrive already looked up, so this constructor only stores them; localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected FragmentMainNotificationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appbar, ImageView icClose, LinearLayout mainContainer,
      TabItem message, TabItem notification, RelativeLayout rl, TabLayout tabs) {
    super(bindingComponent, root, localFieldCount);
    this.appbar = appbar;
    this.icClose = icClose;
    this.mainContainer = mainContainer;
    this.message = message;
    this.notification = notification;
    this.rl = rl;
    this.tabs = tabs;
  }

  public abstract void setWebStatus(@Nullable Status webStatus);

  @Nullable
  public Status getWebStatus() {
    return mWebStatus;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLayoutBinder(@Nullable NotificationMainFragment layoutBinder);

  @Nullable
  public NotificationMainFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * Inflates into the given parent with DataBindingUtil's default component. The result is cast,
   * so the layout must yield a binding of this type.
   */
  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentMainNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: with a null parent and attachToRoot false, the caller must add the root
   * view to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMainNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_notification, null, false, component);
  }

  public static FragmentMainNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating one. The view should come from
   * fragment_main_notification, since the result is cast to this class.
   */
  public static FragmentMainNotificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMainNotificationBinding)bind(component, view, com.dranonia.yalla.R.layout.fragment_main_notification);
  }
}
