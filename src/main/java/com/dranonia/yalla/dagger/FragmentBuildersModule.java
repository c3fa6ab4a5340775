/*
 * Lists the fragments that can receive member injection. Dagger-android turns each
 * @ContributesAndroidInjector method into a FragmentBuildersModule_Contribute module with its own
 * subcomponent. LauncherActivityModule installs this module in every activity subcomponent it
 * declares, so these fragment subcomponents are children of those activity subcomponents. A
 * fragment missing from this list has no injector factory bound for its class, and asking to
 * inject it fails at runtime.
 */
package com.dranonia.yalla.dagger;

import com.dranonia.yalla.ui.brand.BrandDetailFragment;
import com.dranonia.yalla.ui.brand.BrandListFragment;
import com.dranonia.yalla.ui.home.AdsDetailFragment;
import com.dranonia.yalla.ui.home.ContactFragment;
import com.dranonia.yalla.ui.home.HomeFragment;
import com.dranonia.yalla.ui.home.MessageFragment;
import com.dranonia.yalla.ui.home.NotificationFragment;
import com.dranonia.yalla.ui.home.NotificationMainFragment;
import com.dranonia.yalla.ui.home.ProfileFragment;
import com.dranonia.yalla.ui.home.WebViewFragment;
import com.dranonia.yalla.ui.login.ForgotPasswordFragment;
import com.dranonia.yalla.ui.login.LoginFragment;
import com.dranonia.yalla.ui.login.RegisterFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {
    /**
     * To make another fragment injectable, declare one more abstract method like this one. Its
     * body is never called and only the return type matters; extra modules for that fragment go in
     * the annotation's modules attribute.
     */
    @ContributesAndroidInjector
    abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    abstract ForgotPasswordFragment contributeForgotPasswordFragment();

    @ContributesAndroidInjector
    abstract RegisterFragment contributeRegisterFragment();

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract NotificationMainFragment contributeNotificationMainFragment();

    @ContributesAndroidInjector
    abstract NotificationFragment contributeNotificationFragment();

    @ContributesAndroidInjector
    abstract MessageFragment contributeMessageFragment();

    @ContributesAndroidInjector
    abstract ProfileFragment contributeProfileFragment();

    @ContributesAndroidInjector
    abstract BrandListFragment contributeBrandListFragment();

    @ContributesAndroidInjector
    abstract BrandDetailFragment contributeBrandDetailFragment();

    @ContributesAndroidInjector
    abstract AdsDetailFragment contributeAdsDetailFragment();

    @ContributesAndroidInjector
    abstract ContactFragment contributeContactFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment contributeWebViewFragment();
}
