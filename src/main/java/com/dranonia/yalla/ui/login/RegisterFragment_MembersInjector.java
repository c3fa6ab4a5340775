/*
 * Fills a RegisterFragment's view-model factory field. injectMembers asks the held provider for a
 * factory on each call and passes it to the static setter, which writes the field directly.
 */
package com.dranonia.yalla.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector
    implements MembersInjector<RegisterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegisterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegisterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // get() is called once per injection, and the provider decides whether that returns a shared
    // factory or a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a known factory can be written directly without a provider. The field must stay
   * non-private for this assignment.
   */
  public static void injectViewModelFactory(RegisterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
