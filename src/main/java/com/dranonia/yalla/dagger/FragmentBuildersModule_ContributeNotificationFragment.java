package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.home.NotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Makes NotificationFragment injectable. The module names a subcomponent for it, and the Builder
 * of that subcomponent is stored as the fragment's injector factory.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationFragment {
  private FragmentBuildersModule_ContributeNotificationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
  }
}
