package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.brand.BrandDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a Dagger subcomponent for BrandDetailFragment and maps its Builder under that
 * fragment's class into the injector-factory map that dagger-android consults when the fragment
 * asks to be injected.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBrandDetailFragment {
  private FragmentBuildersModule_ContributeBrandDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BrandDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BrandDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BrandDetailFragmentSubcomponent extends AndroidInjector<BrandDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrandDetailFragment> {}
  }
}
