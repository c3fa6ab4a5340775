/*
 * Builds a LoginViewModel on each get(). The LoginRepository is taken from the held provider at
 * that moment, not when this factory is built.
 */
package com.dranonia.yalla.ui.login.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached here, so every call yields a separate view model.
    return new LoginViewModel(loginRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider);
  }
}
