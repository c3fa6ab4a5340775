/*
 * Fills the injected fields of a HomeActivity from three providers: a fragment injector, a view
 * model factory and a login repository. injectMembers asks each provider for a value on every call
 * and writes it straight into the activity's fields. It starts with the field inherited from
 * BaseActivity, which goes through BaseActivity_MembersInjector, and then sets the activity's own
 * two fields. The static inject methods let a single field be set without building an injector.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginRepository> repositoryProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are only held here and are not queried until
   * injectMembers runs.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new HomeActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Runs first, so the BaseActivity part of the instance is filled before HomeActivity's own
    // fields.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(
      HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(HomeActivity instance, LoginRepository repository) {
    instance.repository = repository;
  }
}
