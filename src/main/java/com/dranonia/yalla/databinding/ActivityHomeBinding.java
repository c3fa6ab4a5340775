/*
 * Base binding for the activity_home layout. It holds the layout's views that have IDs as public
 * final fields, plus two bindable variables: a loading flag and the HomeActivity. A concrete
 * subclass supplies the setters and the binding logic. The static inflate overloads inflate
 * activity_home through DataBindingUtil, and the bind overloads attach to a view that is already
 * inflated. Each shorter overload fills in the default DataBindingComponent and delegates.
 */
package com.dranonia.yalla.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranonia.yalla.R;
import com.dranonia.yalla.ui.home.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout lNoti;

  @NonNull
  public final NavigationView navigationSettings;

  @NonNull
  public final AppCompatTextView txtCount;

  /**
   * These backing fields are written only by the subclass's setters; the getters below just read
   * them back.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected HomeActivity mLayoutBinder;

  /**
   * The subclass passes the views it found in the inflated hierarchy in this fixed parameter
   * order. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, DrawerLayout drawerLayout, EditText edtSearch, AppCompatImageView fab,
      FrameLayout fragmentContainer, ImageView imgNotification, ImageView imgSettings,
      LinearLayout lNoti, NavigationView navigationSettings, AppCompatTextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.edtSearch = edtSearch;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.imgNotification = imgNotification;
    this.imgSettings = imgSettings;
    this.lNoti = lNoti;
    this.navigationSettings = navigationSettings;
    this.txtCount = txtCount;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the variable also
   * schedules a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLayoutBinder(@Nullable HomeActivity layoutBinder);

  @Nullable
  public HomeActivity getLayoutBinder() {
    return mLayoutBinder;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever is registered globally with DataBindingUtil, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if R.layout.activity_home generates this binding class. With
    // attachToRoot true, the inflated view is added under root.
    return (ActivityHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return (ActivityHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from activity_home.
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
