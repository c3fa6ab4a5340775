/*
 * Declares the injector subcomponent for WebViewActivity and adds its builder, keyed by
 * WebViewActivity.class, to the map dagger.android consults when injecting activities.
 */
package com.dranonia.yalla.dagger;

import android.app.Activity;

import com.dranonia.yalla.ui.WebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LauncherActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class LauncherActivityModule_ContributeWebViewActivity {
  /**
   * The private constructor keeps this holder of abstract binding declarations from being
   * instantiated.
   */
  private LauncherActivityModule_ContributeWebViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
