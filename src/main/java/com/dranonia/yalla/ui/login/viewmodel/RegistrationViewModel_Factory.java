/*
 * Builds RegistrationViewModel instances for dependency injection. create wraps a Provider of
 * LoginRepository, and each get call takes a repository from that provider and returns a new view
 * model, so nothing is cached here.
 */
package com.dranonia.yalla.ui.login.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public RegistrationViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return new RegistrationViewModel(userRepositoryProvider.get());
  }

  public static Factory<RegistrationViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new RegistrationViewModel_Factory(userRepositoryProvider);
  }
}
