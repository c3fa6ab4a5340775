/*
 * Supplies NotificationViewModel instances for Dagger. It holds the LoginRepository provider and
 * calls it on each get() to construct a new view model, which also sets MessageFragment's static
 * repository; create is a static shortcut.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import com.dranonia.yalla.respository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<LoginRepository> userRepositoryProvider;

  public NotificationViewModel_Factory(Provider<LoginRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return new NotificationViewModel(userRepositoryProvider.get());
  }

  public static Factory<NotificationViewModel> create(Provider<LoginRepository> userRepositoryProvider) {
    return new NotificationViewModel_Factory(userRepositoryProvider);
  }
}
