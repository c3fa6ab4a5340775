package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.home.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Wires WebViewFragment into dagger-android by declaring its subcomponent and binding the
 * subcomponent's Builder as the injector factory for the WebViewFragment class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWebViewFragment {
  private FragmentBuildersModule_ContributeWebViewFragment() {}

  /**
   * The entry sits in the map of fragment factories keyed by WebViewFragment.class, which is where
   * the injector looks when that fragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {}
  }
}
