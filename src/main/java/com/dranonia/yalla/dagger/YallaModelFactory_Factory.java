/*
 * Dagger factory that builds a YallaModelFactory from a Provider of the ViewModel creator map,
 * resolving the map only when get() is called.
 */
package com.dranonia.yalla.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class YallaModelFactory_Factory implements Factory<YallaModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public YallaModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public YallaModelFactory get() {
    // Each get() constructs a new YallaModelFactory, and this class itself does no caching.
    return new YallaModelFactory(creatorsProvider.get());
  }

  public static Factory<YallaModelFactory> create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new YallaModelFactory_Factory(creatorsProvider);
  }
}
