/*
 * Supplies MessageViewModel instances for Dagger. It stores the LoginRepository provider and, on
 * every get(), requests a repository from it and builds a new view model with it; the static
 * create method wraps the constructor.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public MessageViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    return new MessageViewModel(userRepositoryProvider.get());
  }

  public static Factory<MessageViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new MessageViewModel_Factory(userRepositoryProvider);
  }
}
