/*
 * Fills the package-private viewModelFactory field of a BrandDetailFragment from a Provider.
 * create wraps the provider, and injectMembers asks the provider for a factory on each call and
 * hands it to the static injectViewModelFactory.
 */
package com.dranonia.yalla.ui.brand;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandDetailFragment_MembersInjector implements MembersInjector<BrandDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrandDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrandDetailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrandDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrandDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BrandDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Works only because the field is package-private and this class is in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
