package com.dranonia.yalla.dagger;

import android.support.v4.app.Fragment;

import com.dranonia.yalla.ui.login.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Lets dagger-android inject ForgotPasswordFragment. A dedicated subcomponent does the member
 * injection, and its Builder is bound as the AndroidInjector.Factory for that class.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeForgotPasswordFragment {
  private FragmentBuildersModule_ContributeForgotPasswordFragment() {}

  /**
   * The Builder goes into the map of fragment injector factories under the ForgotPasswordFragment
   * key. Without this entry, injecting that fragment finds no factory and fails at runtime.
   */
  @Binds
  @IntoMap
  @FragmentKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ForgotPasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {}
  }
}
