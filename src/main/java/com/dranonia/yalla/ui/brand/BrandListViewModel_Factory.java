/*
 * Builds a new BrandListViewModel on each get call, taking a LoginRepository from the held
 * provider at that moment. create is a static shortcut for the constructor.
 */
package com.dranonia.yalla.ui.brand;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandListViewModel_Factory implements Factory<BrandListViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public BrandListViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BrandListViewModel get() {
    // No instance is cached here; any reuse comes from the caller's ViewModelProvider.
    return new BrandListViewModel(userRepositoryProvider.get());
  }

  public static Factory<BrandListViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new BrandListViewModel_Factory(userRepositoryProvider);
  }
}
