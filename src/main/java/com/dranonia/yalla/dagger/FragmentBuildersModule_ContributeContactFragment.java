package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.home.ContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ContactFragment and puts its Builder into the
 * fragment-injector map, so dagger-android can find a factory for ContactFragment instances.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeContactFragment {
  private FragmentBuildersModule_ContributeContactFragment() {}

  /**
   * The map key is ContactFragment.class itself. The parameter type shows Dagger which object to
   * store as the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(ContactFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContactFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
  }
}
