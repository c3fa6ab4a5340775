/*
 * Declares the typed binding for the item_offer layout: the distance text view, the more-text view
 * and the ad image view are exposed as final fields, and the bound Offeres object is held in
 * mRepo. Subclasses implement setRepo to store the object and refresh the views, and getRepo
 * returns the last value stored. Every inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.item_offer. When the caller omits them, it fills in the default DataBindingComponent or
 * a null, unattached parent. bind wraps a view that was already inflated from that layout.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonia.yalla.R;
import com.dranonia.yalla.model.Offeres;

public abstract class ItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final AppCompatTextView txtMore;

  /**
   * Bindable field that getRepo reads; the subclass writes it in setRepo before requesting a
   * rebind.
   */
  @Bindable
  protected Offeres mRepo;

  /**
   * The three views arrive already cast from the subclass's bindings array and are never
   * reassigned.
   */
  protected ItemOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView distance, AppCompatImageView imgAds, AppCompatTextView txtMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.imgAds = imgAds;
    this.txtMore = txtMore;
  }

  public abstract void setRepo(@Nullable Offeres repo);

  @Nullable
  public Offeres getRepo() {
    return mRepo;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, or to null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemOfferBinding>inflate(inflater, R.layout.item_offer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return DataBindingUtil.<ItemOfferBinding>inflate(inflater, R.layout.item_offer, null, false, bindingComponent);
  }

  public static ItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks the binding up by layout id, so the view has to be the root of an item_offer layout
    // for the cast to hold.
    return (ItemOfferBinding)bind(bindingComponent, view, R.layout.item_offer);
  }
}
