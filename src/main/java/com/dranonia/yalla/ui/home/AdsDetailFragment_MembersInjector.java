/*
 * Writes a view-model factory into AdsDetailFragment's package-private viewModelFactory field. The
 * injector holds a Provider and asks it for a factory on each injectMembers call, so whether
 * fragments share one factory depends on that provider. The static injectViewModelFactory lets a
 * caller set a factory directly.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsDetailFragment_MembersInjector implements MembersInjector<AdsDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdsDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdsDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdsDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdsDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdsDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
