/*
 * Declares the typed binding for the item_category layout: the check box and the image view are
 * exposed as final fields, and the bound Category is held in mData, which a subclass sets through
 * the abstract setData. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_category, and the default DataBindingComponent is used when none is passed. The
 * bind overloads wrap a view that is already inflated. Callers get an instance from one of these
 * factories, then call setData so the subclass can copy the category's fields into the views.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonia.yalla.R;
import com.dranonia.yalla.model.Category;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final AppCompatImageView imgAds;

  /**
   * Bindable field that getData returns; the subclass's setData writes it before requesting a
   * rebind.
   */
  @Bindable
  protected Category mData;

  protected ItemCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkBox, AppCompatImageView imgAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
    this.imgAds = imgAds;
  }

  public abstract void setData(@Nullable Category category);

  @Nullable
  public Category getData() {
    return mData;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the inflated root is not attached anywhere
    // and the caller must add it to a container.
    return DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, null, false, bindingComponent);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks the binding up by layout id, so the view has to be the root of an item_category layout
    // for the cast to hold.
    return (ItemCategoryBinding)bind(bindingComponent, view, R.layout.item_category);
  }
}
