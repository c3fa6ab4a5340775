/*
 * Builds ForgotPasswordViewModel instances for dependency injection. create wraps a Provider of
 * LoginRepository, and each get call asks that provider for a repository and returns a new view
 * model, so instances are never cached here.
 */
package com.dranonia.yalla.ui.login.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return new ForgotPasswordViewModel(userRepositoryProvider.get());
  }

  public static Factory<ForgotPasswordViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(userRepositoryProvider);
  }
}
