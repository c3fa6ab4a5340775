/*
 * Dagger factory for LoginRepository. get() builds a new repository from the current values of the
 * AppExecutors and WebService providers. create wraps two providers into a factory, and
 * newLoginRepository builds a repository directly from instances. It sits in the same package so
 * it can reach the package-private constructor.
 */
package com.dranonia.yalla.respository;

import com.dranonia.yalla.AppExecutors;
import com.dranonia.yalla.web.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public LoginRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public LoginRepository get() {
    return new LoginRepository(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static Factory<LoginRepository> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<WebService> webServiceProvider) {
    return new LoginRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static LoginRepository newLoginRepository(
      AppExecutors appExecutors, WebService webService) {
    return new LoginRepository(appExecutors, webService);
  }
}
