/*
 * Declares the four activities that dagger-android can inject. Each activity gets its own
 * subcomponent that also includes FragmentBuildersModule, so the listed fragments' subcomponents
 * are children of these activity subcomponents.
 */
package com.dranonia.yalla.dagger;

import com.dranonia.yalla.ui.LaunchActivity;
import com.dranonia.yalla.ui.SplashActivity;
import com.dranonia.yalla.ui.WebViewActivity;
import com.dranonia.yalla.ui.home.HomeActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LauncherActivityModule {

    /**
     * An activity absent from this module has no injector factory, and injecting it fails at
     * runtime.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract LaunchActivity contributeLauncherActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract HomeActivity contributeHomeActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract WebViewActivity contributeWebViewActivity();
}
