/*
 * Typed holder for the contact layout. It exposes two buttons, the email field and the close icon
 * as final view fields, and stores the loading flag and owning ContactFragment as bindable
 * variables. The inflate and bind factories pass R.layout.fragment_contact to DataBindingUtil and
 * return the subclass for that layout, whose setters turn variable changes into view updates.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.home.ContactFragment;

public abstract class FragmentContactBinding extends ViewDataBinding {


  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView icClose;

  /**
   * Written only by the subclass setters; the getters below just return these fields.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected ContactFragment mLayoutBinder;

  /**
   * The subclass picks each view out of its mapped array in a fixed order.
   */
  protected FragmentContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnContact, Button btnUpdate, EditText edtEmail,
      ImageView icClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.btnUpdate = btnUpdate;
    this.edtEmail = edtEmail;
    this.icClose = icClose;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The fragment is kept so the button and close-icon clicks can call into it.
   */
  public abstract void setLayoutBinder(@Nullable ContactFragment layoutBinder);

  @Nullable
  public ContactFragment getLayoutBinder() {
    return mLayoutBinder;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<FragmentContactBinding>inflate(inflater, R.layout.fragment_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return DataBindingUtil.<FragmentContactBinding>inflate(inflater, R.layout.fragment_contact, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_contact without inflating again.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentContactBinding)bind(bindingComponent, view, R.layout.fragment_contact);
  }
}
