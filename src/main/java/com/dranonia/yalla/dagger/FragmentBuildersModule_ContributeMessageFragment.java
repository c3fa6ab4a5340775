package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.home.MessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Sets up the subcomponent that injects MessageFragment and binds its Builder into the
 * fragment-injector map under MessageFragment's class for dagger-android to use.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMessageFragment {
  private FragmentBuildersModule_ContributeMessageFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MessageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MessageFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector means the subcomponent's single job is injecting the MessageFragment
   * instance passed in through its Builder.
   */
  @Subcomponent
  public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageFragment> {}
  }
}
