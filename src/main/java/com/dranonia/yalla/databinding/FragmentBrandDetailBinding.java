/*
 * Declares the views and bindable variables of the fragment_brand_detail layout, plus static
 * factories that inflate or attach that layout. The constructor receives each view already located
 * and stores it in a public final field. Subclass setters fill the protected m* fields, which the
 * getters return unchanged. Each factory passes R.layout.fragment_brand_detail to the data binding
 * library and casts the result, so a layout bound to another class makes the cast throw
 * ClassCastException.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.dranonia.yalla.R;
import com.dranonia.yalla.common.RetryCallback;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.ui.brand.BrandDetailFragment;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentBrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkState;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout lBanner;

  @NonNull
  public final LinearLayout lBrand;

  @NonNull
  public final CoordinatorLayout lRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AutoScrollViewPager pager;

  @NonNull
  public final AppCompatTextView txtFavorite;

  /**
   * Backing fields for the bindable variables, written by the subclass setters; every object-typed
   * one may be null.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected Status mWebStatus;

  /**
   * This RetryCallback is the interface imported from the common package, not the class of the
   * same name in the generated.callback package.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected BrandDetailFragment mLayoutBinder;

  @Bindable
  protected Brand mBrand;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks; the views are stored exactly as passed.
   */
  protected FragmentBrandDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkState, AppCompatTextView clickHere,
      CircleIndicator indicator, RelativeLayout lBanner, LinearLayout lBrand,
      CoordinatorLayout lRoot, RecyclerView list, AutoScrollViewPager pager,
      AppCompatTextView txtFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkState = chkState;
    this.clickHere = clickHere;
    this.indicator = indicator;
    this.lBanner = lBanner;
    this.lBrand = lBrand;
    this.lRoot = lRoot;
    this.list = list;
    this.pager = pager;
    this.txtFavorite = txtFavorite;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether a change marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  public abstract void setWebStatus(@Nullable Status webStatus);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setLayoutBinder(@Nullable BrandDetailFragment layoutBinder);

  public abstract void setBrand(@Nullable Brand brand);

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

  @Nullable
  public BrandDetailFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater, adding the new
   * view to root only when it is true.
   */
  @NonNull
  public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentBrandDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_brand_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent's layout params are applied to the root
   * view.
   */
  @NonNull
  public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentBrandDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_brand_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_brand_detail rather than inflating a new one,
   * using the default component.
   */
  public static FragmentBrandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrandDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentBrandDetailBinding)bind(component, view, R.layout.fragment_brand_detail);
  }
}
