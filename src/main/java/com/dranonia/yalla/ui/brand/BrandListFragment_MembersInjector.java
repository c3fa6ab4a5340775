/*
 * Sets BrandListFragment's viewModelFactory field from a Provider of ViewModelProvider.Factory.
 * The constructor or create keeps the provider. injectMembers gets a factory from it on each call
 * and passes it to injectViewModelFactory, which writes the package-visible field directly.
 * Injection must finish before onActivityCreated reads the factory.
 */
package com.dranonia.yalla.ui.brand;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandListFragment_MembersInjector
    implements MembersInjector<BrandListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrandListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrandListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrandListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrandListFragment instance) {
    // Asks the provider each time, so each injected fragment gets whatever factory the provider
    // returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BrandListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
