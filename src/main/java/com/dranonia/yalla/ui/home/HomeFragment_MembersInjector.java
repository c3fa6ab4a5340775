/*
 * Fills a HomeFragment's login repository and view model factory fields from two providers.
 * injectMembers pulls one value from each provider on every call, repository first, and assigns it
 * directly to the fragment's field; the static methods set a single field on its own.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<LoginRepository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the two providers without calling them; nothing is fetched until injectMembers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<LoginRepository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(repositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRepository(HomeFragment instance, LoginRepository repository) {
    // Plain assignment with no null check, so passing null leaves the fragment's field null.
    instance.repository = repository;
  }

  public static void injectViewModelFactory(
      HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
