/*
 * Dagger factory for the WebService binding. Each get() calls provideStatchatService on the held
 * module again, and create is the static entry the component uses to build this factory.
 */
package com.dranonia.yalla.dagger;

import com.dranonia.yalla.web.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStatchatServiceFactory implements Factory<WebService> {
  private final AppModule module;

  public AppModule_ProvideStatchatServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebService get() {
    // A null result throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideStatchatService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideStatchatServiceFactory create(AppModule module) {
    return new AppModule_ProvideStatchatServiceFactory(module);
  }
}
