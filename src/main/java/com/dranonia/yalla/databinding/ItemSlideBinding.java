/*
 * Declares the typed binding for the item_slide layout, which exposes a single image view and
 * holds the bound banner as a String in mBanner. The abstract setBanner is left to a subclass, and
 * getBanner returns the last value stored. Each inflate overload ends in DataBindingUtil.inflate
 * with R.layout.item_slide. It uses the default DataBindingComponent when none is passed and a
 * null, unattached parent in the forms that take no parent. The bind overloads attach a binding to
 * an existing view of that layout.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonia.yalla.R;

public abstract class ItemSlideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * A plain String rather than a model object, and null until setBanner stores a value.
   */
  @Bindable
  protected String mBanner;

  /**
   * image is the only view field and is received from the subclass constructor.
   */
  protected ItemSlideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setBanner(@Nullable String banner);

  @Nullable
  public String getBanner() {
    return mBanner;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSlideBinding>inflate(inflater, R.layout.item_slide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller adds the root to a container itself.
    return DataBindingUtil.<ItemSlideBinding>inflate(inflater, R.layout.item_slide, null, false, bindingComponent);
  }

  public static ItemSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSlideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Finds or builds the binding by layout id, so the view must come from item_slide for the cast
    // to hold.
    return (ItemSlideBinding)bind(bindingComponent, view, R.layout.item_slide);
  }
}
