/*
 * Declares the binding for the fragment_message layout: one view, the XRecyclerView listNoti, plus
 * five bindable variables whose setters a subclass must supply. The variables are a web status, a
 * loading flag, a NotificationFragment, a retry callback and a resource. The static inflate and
 * bind overloads fall back to DataBindingUtil's default component when none is given, and cast the
 * result to this type.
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
import com.dranonia.yalla.ui.home.NotificationFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView listNoti;

  /**
   * Variable state that subclass setters write and the getters below return unchanged. Here
   * mLayoutBinder is a NotificationFragment, not the NotificationMainFragment used by the main
   * notification binding.
   */
  @Bindable
  protected Status mWebStatus;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected NotificationFragment mLayoutBinder;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Resource mResource;

  /**
   * Stores the already looked-up list view; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMessageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, XRecyclerView listNoti) {
    super(bindingComponent, root, localFieldCount);
    this.listNoti = listNoti;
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

  public abstract void setLayoutBinder(@Nullable NotificationFragment layoutBinder);

  @Nullable
  public NotificationFragment getLayoutBinder() {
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

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, inflates with a null root and attachToRoot false, so the caller must
   * attach the root view itself.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMessageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_message, since the cast assumes that layout's
   * binding.
   */
  public static FragmentMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMessageBinding)bind(component, view, com.dranonia.yalla.R.layout.fragment_message);
  }
}
