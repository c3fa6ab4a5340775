/*
 * Supplies ProfileViewModel instances for Dagger. It stores the LoginRepository provider and, on
 * every get(), requests a repository from it and passes it to the view model constructor; the
 * static create method wraps the constructor.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel(userRepositoryProvider.get());
  }

  public static Factory<ProfileViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider);
  }
}
