/*
 * Supplies SplashViewModel instances for Dagger. It keeps the LoginRepository provider given at
 * construction and asks it for a repository on each get(), building a new view model with it;
 * create is a static shortcut.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return new SplashViewModel(userRepositoryProvider.get());
  }

  public static Factory<SplashViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider);
  }
}
