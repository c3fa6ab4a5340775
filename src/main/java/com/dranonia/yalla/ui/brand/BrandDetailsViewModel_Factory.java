/*
 * Builds a BrandDetailsViewModel from a LoginRepository pulled from its provider. get() makes a
 * new view model on every call, and create wraps a provider into such a factory.
 */
package com.dranonia.yalla.ui.brand;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandDetailsViewModel_Factory implements Factory<BrandDetailsViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public BrandDetailsViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BrandDetailsViewModel get() {
    return new BrandDetailsViewModel(userRepositoryProvider.get());
  }

  public static Factory<BrandDetailsViewModel> create(
      Provider<LoginRepository> userRepositoryProvider) {
    return new BrandDetailsViewModel_Factory(userRepositoryProvider);
  }
}
