/*
 * Collects each screen's ViewModel into one Dagger multibound map keyed by its class, and binds
 * the app's ViewModelProvider.Factory to YallaModelFactory, which receives that map. Each @Binds
 * @IntoMap method adds one entry. Dagger hands the factory a Provider per entry, so a ViewModel is
 * built only when the factory asks for it. A new ViewModel needs an entry here; otherwise
 * YallaModelFactory throws for it, unless a registered subclass of it exists.
 */
package com.dranonia.yalla.dagger;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dranonia.yalla.ui.brand.BrandDetailsViewModel;
import com.dranonia.yalla.ui.brand.BrandListViewModel;
import com.dranonia.yalla.ui.home.viewmodel.AdsDetailsViewModel;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel;
import com.dranonia.yalla.ui.home.viewmodel.HomeViewModel;
import com.dranonia.yalla.ui.home.viewmodel.MessageViewModel;
import com.dranonia.yalla.ui.home.viewmodel.NotificationViewModel;
import com.dranonia.yalla.ui.home.viewmodel.ProfileViewModel;
import com.dranonia.yalla.ui.home.viewmodel.SplashViewModel;
import com.dranonia.yalla.ui.login.viewmodel.ForgotPasswordViewModel;
import com.dranonia.yalla.ui.login.viewmodel.LoginViewModel;
import com.dranonia.yalla.ui.login.viewmodel.RegistrationViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module
abstract class ViewModelModule {

    /**
     * The parameter is the concrete type, so Dagger must be able to construct SplashViewModel
     * itself. The ViewModel return type is the value type the map stores.
     */
    @Binds @IntoMap @ViewModelKey(SplashViewModel.class) abstract
    ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    @Binds @IntoMap @ViewModelKey(LoginViewModel.class) abstract
    ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds @IntoMap @ViewModelKey(ForgotPasswordViewModel.class) abstract
    ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel);

    @Binds @IntoMap @ViewModelKey(RegistrationViewModel.class) abstract
    ViewModel bindRegistrationViewModel(RegistrationViewModel registrationViewModel);

    /**
     * This is not a map entry. It binds the factory interface itself, so anything injecting
     * ViewModelProvider.Factory receives YallaModelFactory, a class annotated Singleton.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(YallaModelFactory modelFactory);

    @Binds @IntoMap @ViewModelKey(HomeViewModel.class) abstract
    ViewModel bindHomeViewModel(HomeViewModel homeViewModel);

    @Binds @IntoMap @ViewModelKey(ProfileViewModel.class) abstract
    ViewModel bindProfileViewModel(ProfileViewModel profileViewModel);

    @Binds @IntoMap @ViewModelKey(HomeFragmentViewModel.class) abstract
    ViewModel bindHomeFragmentViewModel(HomeFragmentViewModel homeFragmentViewModel);

    @Binds @IntoMap @ViewModelKey(MessageViewModel.class) abstract
    ViewModel bindMessageViewModel(MessageViewModel messageViewModel);

    @Binds @IntoMap @ViewModelKey(NotificationViewModel.class) abstract
    ViewModel bindNotificationViewModel(NotificationViewModel notificationViewModel);

    @Binds @IntoMap @ViewModelKey(BrandListViewModel.class) abstract
    ViewModel bindBrandListViewModel(BrandListViewModel brandListViewModel);

    @Binds @IntoMap @ViewModelKey(AdsDetailsViewModel.class) abstract
    ViewModel bindAdsDetailsViewModel(AdsDetailsViewModel adsDetailsViewModel);

    /**
     * Keys must be unique within the map, and registering the same ViewModelKey twice fails the
     * Dagger build.
     */
    @Binds @IntoMap @ViewModelKey(BrandDetailsViewModel.class) abstract
    ViewModel bindBrandDetailsViewModel(BrandDetailsViewModel brandDetailsViewModel);


}
