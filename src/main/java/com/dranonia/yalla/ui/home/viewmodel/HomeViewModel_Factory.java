/*
 * Supplies HomeViewModel instances for Dagger. It keeps the LoginRepository provider passed in and
 * asks it for a repository on each get(), which goes to the view model constructor; create is a
 * static shortcut.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public HomeViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return new HomeViewModel(userRepositoryProvider.get());
  }

  public static Factory<HomeViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new HomeViewModel_Factory(userRepositoryProvider);
  }
}
