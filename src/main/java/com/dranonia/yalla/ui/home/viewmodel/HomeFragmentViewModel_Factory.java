/*
 * Supplies HomeFragmentViewModel instances for Dagger. It stores the LoginRepository provider and
 * calls it on each get() to build a new view model with that repository; the static create method
 * wraps the constructor.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public HomeFragmentViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    return new HomeFragmentViewModel(repositoryProvider.get());
  }

  public static Factory<HomeFragmentViewModel> create(Provider<LoginRepository> repositoryProvider) {
    return new HomeFragmentViewModel_Factory(repositoryProvider);
  }
}
