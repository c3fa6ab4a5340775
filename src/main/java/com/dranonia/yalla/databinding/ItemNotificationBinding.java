/*
 * Binding for the item_notification layout. It gives typed access to the layout's delete image and
 * description text views and holds the Notifications item for the row. Every static inflate
 * overload funnels into DataBindingUtil.inflate with R.layout.item_notification and fills in the
 * default DataBindingComponent when none is given. bind wraps a view that was already inflated
 * from that layout. setData is abstract, so the concrete binding decides how the item reaches the
 * views.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranonia.yalla.R;
import com.dranonia.yalla.model.Notifications;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final AppCompatTextView description;

  @Bindable
  protected Notifications mData;

  protected ItemNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.description = description;
  }

  public abstract void setData(@Nullable Notifications data);

  @Nullable
  public Notifications getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, so the parent can supply layout params
    // while the row is either attached or not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemNotificationBinding>inflate(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false inflate the row unattached and without parent layout
    // params; the caller must add it to a view group itself.
    return DataBindingUtil.<ItemNotificationBinding>inflate(inflater, R.layout.item_notification, null, false, bindingComponent);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which layout the view belongs to. The view should be the
    // root inflated from item_notification, since the result is cast to this type.
    return (ItemNotificationBinding)bind(bindingComponent, view, R.layout.item_notification);
  }
}
