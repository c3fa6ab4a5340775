/*
 * Declares the typed binding for the item_messages layout: four view fields (the title, body and
 * time text views and the delete image view) and the MessageViewModel.ResponseMessagePojo.Data
 * item held in mData. A subclass supplies the abstract setData, and getData returns whatever was
 * last stored. The inflate overloads differ only in whether a parent and a DataBindingComponent
 * are supplied, and each ends in DataBindingUtil.inflate with R.layout.item_messages. The bind
 * overloads attach a binding to a view that was already inflated from that layout.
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
import com.dranonia.yalla.ui.home.viewmodel.MessageViewModel;

public abstract class ItemMessagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected MessageViewModel.ResponseMessagePojo.Data mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass in this package passes 0, so no
   * observable fields are tracked.
   */
  protected ItemMessagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView body, ImageView delete, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.delete = delete;
    this.time = time;
    this.title = title;
  }

  public abstract void setData(@Nullable MessageViewModel.ResponseMessagePojo.Data data);

  @Nullable
  public MessageViewModel.ResponseMessagePojo.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMessagesBinding>inflate(inflater, R.layout.item_messages, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return DataBindingUtil.<ItemMessagesBinding>inflate(inflater, R.layout.item_messages, null, false, bindingComponent);
  }

  public static ItemMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessagesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The binding is resolved by layout id, so the view must be the root of an item_messages
    // layout for the cast to succeed.
    return (ItemMessagesBinding)bind(bindingComponent, view, R.layout.item_messages);
  }
}
