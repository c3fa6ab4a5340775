/*
 * Supplies AdsDetailsViewModel instances for Dagger. It keeps the LoginRepository provider given
 * at construction and asks it for a repository on every get() call, which it passes to the view
 * model constructor; create is a static shortcut for the constructor.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsDetailsViewModel_Factory implements Factory<AdsDetailsViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public AdsDetailsViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AdsDetailsViewModel get() {
    return new AdsDetailsViewModel(userRepositoryProvider.get());
  }

  public static Factory<AdsDetailsViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new AdsDetailsViewModel_Factory(userRepositoryProvider);
  }
}
