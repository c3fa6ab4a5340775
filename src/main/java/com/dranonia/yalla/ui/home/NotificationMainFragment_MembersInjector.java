/*
 * Fills NotificationMainFragment's injected viewModelFactory field from a Provider. injectMembers
 * calls get() once per call, so each injection receives whatever the provider supplies at that
 * moment.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationMainFragment_MembersInjector implements MembersInjector<NotificationMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes a package-private
   * field, so this class must stay in the fragment's package.
   */
  public static void injectViewModelFactory(NotificationMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
