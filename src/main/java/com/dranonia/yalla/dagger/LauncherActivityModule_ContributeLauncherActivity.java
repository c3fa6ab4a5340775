/*
 * Makes LaunchActivity injectable through dagger.android by declaring a subcomponent and binding
 * its builder into the activity injector map under LaunchActivity.class.
 */
package com.dranonia.yalla.dagger;

import android.app.Activity;

import com.dranonia.yalla.ui.LaunchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LauncherActivityModule_ContributeLauncherActivity.LaunchActivitySubcomponent.class)
public abstract class LauncherActivityModule_ContributeLauncherActivity {
  private LauncherActivityModule_ContributeLauncherActivity() {}

  /**
   * When a LaunchActivity is injected, this map entry supplies the builder, which creates the
   * subcomponent and injects the activity with FragmentBuildersModule bindings in scope.
   */
  @Binds
  @IntoMap
  @ActivityKey(LaunchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LaunchActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LaunchActivity> {}
  }
}
