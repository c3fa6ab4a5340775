/*
 * Registers the dagger.android injector for HomeActivity. The abstract binding puts this
 * subcomponent's builder into the map of activity injector factories, keyed by HomeActivity.class.
 * The framework looks up that builder to inject the activity, with FragmentBuildersModule bindings
 * available inside.
 */
package com.dranonia.yalla.dagger;

import android.app.Activity;

import com.dranonia.yalla.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LauncherActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class LauncherActivityModule_ContributeHomeActivity {
  private LauncherActivityModule_ContributeHomeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
