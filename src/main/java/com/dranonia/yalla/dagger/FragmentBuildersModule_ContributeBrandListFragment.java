package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.brand.BrandListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds BrandListFragment to an injector. The module's subcomponent injects that fragment, and its
 * Builder is the factory stored for the BrandListFragment key.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBrandListFragment {
  private FragmentBuildersModule_ContributeBrandListFragment() {}

  /**
   * No body is needed. Dagger reads only the parameter and annotations to add the Builder to the
   * multibound map, keyed by the exact fragment class.
   */
  @Binds
  @IntoMap
  @FragmentKey(BrandListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BrandListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BrandListFragmentSubcomponent extends AndroidInjector<BrandListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrandListFragment> {}
  }
}
