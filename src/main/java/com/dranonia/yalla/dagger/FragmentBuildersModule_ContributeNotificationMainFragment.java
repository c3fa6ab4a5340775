package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.home.NotificationMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NotificationMainFragment through a subcomponent declared on this
 * module, with the subcomponent's Builder bound into the fragment-factory map under that class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationMainFragment {
  private FragmentBuildersModule_ContributeNotificationMainFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NotificationMainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationMainFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationMainFragmentSubcomponent extends AndroidInjector<NotificationMainFragment> {
    /**
     * An empty abstract Builder is enough, because Dagger implements it; seeding it with the
     * NotificationMainFragment instance and building yields the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationMainFragment> {}
  }
}
