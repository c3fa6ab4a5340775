/*
 * Fills the viewModelFactory field of a ForgotPasswordFragment from a Provider supplied at
 * construction.
 */
package com.dranonia.yalla.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector
    implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgotPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The provider is asked again on each injection, so each fragment instance gets whatever
    // factory the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ForgotPasswordFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This class is in the same package, so it can assign the package-private field directly.
    instance.viewModelFactory = viewModelFactory;
  }
}
