/*
 * Dagger factory for AppExecutors: one shared, stateless instance whose get builds a new
 * AppExecutors on each call.
 */
package com.dranonia.yalla;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }
}
