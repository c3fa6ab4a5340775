/*
 * Sets the fragment injector field of a BaseActivity from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which subclass injectors
 * such as SplashActivity_MembersInjector also call for the inherited field.
 */
package com.dranonia.yalla.ui;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new BaseActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() runs on every injection, so each activity receives whatever instance the provider
    // yields at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Writes the package-private field directly, so this class has to stay in BaseActivity's
    // package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
