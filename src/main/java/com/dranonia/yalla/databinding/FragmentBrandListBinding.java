/*
 * Typed holder for the brand list screen. It exposes the drawer, refresh controls, filter row,
 * radio buttons and list as final view fields. It also stores the bindable variables (resource,
 * web status, retry callback, loading flag and owning fragment) that a concrete subclass turns
 * into view updates. Every inflate and bind factory passes R.layout.fragment_brand_list to
 * DataBindingUtil, so the caller receives the binding type that matches that layout. Setters are
 * abstract so the subclass can record what changed, while the getters here only return the stored
 * fields.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dranonia.yalla.R;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.ui.brand.BrandListFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

/**
 * Views are public and final so the owning fragment can reach them directly. The bindable
 * variables stay protected and are changed only through the setters.
 */
public abstract class FragmentBrandListBinding extends ViewDataBinding {


  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout lFilter;

  @NonNull
  public final LinearLayout lRefresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final AppCompatRadioButton radioAll;

  @NonNull
  public final AppCompatRadioButton radioFav;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each of these fields is written by the subclass setters. Reading one through its getter never
   * triggers a rebind.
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
  protected BrandListFragment mLayoutBinder;

  /**
   * The subclass picks each view out of its mapped view array and passes it here. _localFieldCount
   * goes to ViewDataBinding and sizes its tracking of observable fields.
   */
  protected FragmentBrandListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, ImageView imgRefresh, LinearLayout lFilter,
      LinearLayout lRefresh, RecyclerView list, NavigationView navigation,
      AppCompatRadioButton radioAll, AppCompatRadioButton radioFav, RadioGroup radioGroup) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.imgRefresh = imgRefresh;
    this.lFilter = lFilter;
    this.lRefresh = lRefresh;
    this.list = list;
    this.navigation = navigation;
    this.radioAll = radioAll;
    this.radioFav = radioFav;
    this.radioGroup = radioGroup;
  }

  /**
   * The subclass decides whether a new value marks work as pending and schedules a rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  public abstract void setWebStatus(@Nullable Status webStatus);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setIsLoading(boolean isLoading);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @Nullable
  public Status getWebStatus() {
    return mWebStatus;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The fragment is held so click callbacks can call back into it.
   */
  public abstract void setLayoutBinder(@Nullable BrandListFragment layoutBinder);

  @Nullable
  public BrandListFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBrandListBinding>inflate(inflater, R.layout.fragment_brand_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return DataBindingUtil.<FragmentBrandListBinding>inflate(inflater, R.layout.fragment_brand_list, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_brand_list, this returns a binding without inflating
   * again.
   */
  public static FragmentBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrandListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentBrandListBinding)bind(bindingComponent, view, R.layout.fragment_brand_list);
  }
}
