/*
 * Declares the injector subcomponent for SplashActivity and contributes its builder to the map of
 * activity injector factories.
 */
package com.dranonia.yalla.dagger;

import android.app.Activity;

import com.dranonia.yalla.ui.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LauncherActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class LauncherActivityModule_ContributeSplashActivity {
  private LauncherActivityModule_ContributeSplashActivity() {}

  /**
   * The ActivityKey ties this entry to SplashActivity. A second binding with the same key would
   * duplicate a map key, which Dagger rejects at build time.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
