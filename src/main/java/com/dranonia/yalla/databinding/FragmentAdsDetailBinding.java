/*
 * Base binding for fragment_ads_detail. It exposes the layout's identified views as public final
 * fields and declares three bindable variables: a loading flag, the AdsDetailFragment and the
 * Offeres item shown. A concrete subclass implements their setters. The static inflate and bind
 * overloads reach DataBindingUtil with R.layout.fragment_ads_detail, and the shorter forms fill in
 * the default DataBindingComponent and call the longer ones.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dranonia.yalla.R;
import com.dranonia.yalla.model.Offeres;
import com.dranonia.yalla.ui.home.AdsDetailFragment;

public abstract class FragmentAdsDetailBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor from the subclass's view lookup and never
   * reassigned, so callers can keep a reference to it while the binding lives.
   */
  @NonNull
  public final AppCompatCheckBox chkState;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final AppCompatTextView contactNumber;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final RelativeLayout imgBannerRl;

  @NonNull
  public final LinearLayout lBrand;

  @NonNull
  public final LinearLayout lNavigation;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final AppCompatTextView txtExpire;

  @NonNull
  public final AppCompatTextView txtFavorite;

  @NonNull
  public final AppCompatTextView txtNavigation;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtUrl;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected AdsDetailFragment mLayoutBinder;

  /**
   * Stays null until setOffer is called, and getOffer returns it as is.
   */
  @Bindable
  protected Offeres mOffer;

  /**
   * The subclass must pass views in exactly this order. Swapping two views of the same type, such
   * as the AppCompatTextView ones, would compile but wire the wrong views.
   */
  protected FragmentAdsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkState, AppCompatTextView clickHere,
      AppCompatTextView contactNumber, AppCompatImageView imgBanner, RelativeLayout imgBannerRl,
      LinearLayout lBrand, LinearLayout lNavigation, RelativeLayout rlStore,
      AppCompatTextView txtExpire, AppCompatTextView txtFavorite, AppCompatTextView txtNavigation,
      AppCompatTextView txtShare, AppCompatTextView txtStoreName, AppCompatTextView txtUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkState = chkState;
    this.clickHere = clickHere;
    this.contactNumber = contactNumber;
    this.imgBanner = imgBanner;
    this.imgBannerRl = imgBannerRl;
    this.lBrand = lBrand;
    this.lNavigation = lNavigation;
    this.rlStore = rlStore;
    this.txtExpire = txtExpire;
    this.txtFavorite = txtFavorite;
    this.txtNavigation = txtNavigation;
    this.txtShare = txtShare;
    this.txtStoreName = txtStoreName;
    this.txtUrl = txtUrl;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLayoutBinder(@Nullable AdsDetailFragment layoutBinder);

  @Nullable
  public AdsDetailFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  /**
   * The subclass supplies the body, so anything a call does beyond storing the offer depends on
   * that implementation.
   */
  public abstract void setOffer(@Nullable Offeres offer);

  @Nullable
  public Offeres getOffer() {
    return mOffer;
  }

  @NonNull
  public static FragmentAdsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The returned view is added to root only when attachToRoot is true. The cast assumes
    // fragment_ads_detail generates this binding type.
    return (FragmentAdsDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ads_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAdsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, for callers that attach the view themselves.
    return (FragmentAdsDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ads_detail, null, false, bindingComponent);
  }

  public static FragmentAdsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAdsDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from fragment_ads_detail, returns the binding associated with it
    // through the inherited static bind.
    return (FragmentAdsDetailBinding)bind(bindingComponent, view, R.layout.fragment_ads_detail);
  }
}
