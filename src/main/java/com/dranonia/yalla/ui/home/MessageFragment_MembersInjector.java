/*
 * Sets the one injected field of a MessageFragment, its view model factory, from a provider that
 * is queried anew on each injectMembers call; injectViewModelFactory assigns the field directly
 * and can be used on its own.
 */
package com.dranonia.yalla.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Must run before onActivityCreated, which uses this factory to obtain the view model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      MessageFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
