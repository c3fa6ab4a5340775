/*
 * Declares the views and bindable variables of the fragment_notification layout, plus static
 * factories that inflate or bind it. A concrete subclass implements the abstract setters and moves
 * values into the views. The getters return the protected fields directly, so they reflect
 * whatever the subclass setters last stored. Each inflate and bind overload without a component
 * falls back to DataBindingUtil's default component.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranonia.yalla.R;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.ui.home.MessageFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, so it is never reassigned
   * afterwards.
   */
  @NonNull
  public final XRecyclerView listNoti;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected Status mWebStatus;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected MessageFragment mLayoutBinder;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and tells it how many observable
   * fields this binding tracks.
   */
  protected FragmentNotificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView listNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNoti = listNoti;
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

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLayoutBinder(@Nullable MessageFragment layoutBinder);

  @Nullable
  public MessageFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding registered for R.layout.fragment_notification is a
    // subclass of this type; otherwise it throws ClassCastException.
    return (FragmentNotificationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add it to
    // a parent.
    return (FragmentNotificationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification, null, false, bindingComponent);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a root view that was already inflated from fragment_notification, instead of inflating
    // a new one.
    return (FragmentNotificationBinding)bind(bindingComponent, view, R.layout.fragment_notification);
  }
}
