/*
 * Declares the binding for one brand item: a single bindable Brand with its getter, plus static
 * helpers that inflate R.layout.item_brand or attach to an existing view through DataBindingUtil.
 * The subclass supplies setData and moves the brand's fields into the views.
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

import com.dranonia.yalla.R;
import com.dranonia.yalla.model.Brand;

public abstract class ItemBrandBinding extends ViewDataBinding {
  /**
   * Null until setData is called; getData returns it as last set.
   */
  @Bindable
  protected Brand mData;

  protected ItemBrandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Brand data);

  @Nullable
  public Brand getData() {
    return mData;
  }

  /**
   * Overloads that take no component use DataBindingUtil.getDefaultComponent(). The one-argument
   * inflate passes no parent and does not attach.
   */
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBrandBinding>inflate(inflater, R.layout.item_brand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBrandBinding>inflate(inflater, R.layout.item_brand, null, false, bindingComponent);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to have been inflated from item_brand.
   */
  public static ItemBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemBrandBinding)bind(bindingComponent, view, R.layout.item_brand);
  }
}
