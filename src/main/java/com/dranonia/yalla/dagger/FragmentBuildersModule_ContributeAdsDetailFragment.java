/*
 * Gives AdsDetailFragment its own Dagger subcomponent and registers that subcomponent's Builder as
 * the fragment's AndroidInjector.Factory, so dagger-android can inject an AdsDetailFragment when
 * asked.
 */
package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.home.AdsDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAdsDetailFragment {
  private FragmentBuildersModule_ContributeAdsDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AdsDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AdsDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AdsDetailFragmentSubcomponent extends AndroidInjector<AdsDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdsDetailFragment> {}
  }
}
