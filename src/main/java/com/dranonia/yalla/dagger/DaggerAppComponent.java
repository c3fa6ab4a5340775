/*
 * Wires the app's object graph and sets injected members on the application, four activity types
 * and thirteen fragment types. initialize fills the providers in dependency order. Scoped
 * executors and a scoped web service feed one scoped LoginRepository, which backs twelve unscoped
 * ViewModel providers. Those providers are gathered into a class-keyed map that feeds one scoped
 * YallaModelFactory. Injecting the application installs a dispatcher keyed by activity class, and
 * each activity subcomponent built through it installs its own dispatcher keyed by fragment class.
 * Every nested subcomponent reads the outer component's scoped providers, so all injected screens
 * share one repository and one factory.
 */
package com.dranonia.yalla.dagger;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.dranonia.yalla.AppExecutors;
import com.dranonia.yalla.AppExecutors_Factory;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.YallaApplication_MembersInjector;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.respository.LoginRepository_Factory;
import com.dranonia.yalla.ui.BaseActivity_MembersInjector;
import com.dranonia.yalla.ui.LaunchActivity;
import com.dranonia.yalla.ui.SplashActivity;
import com.dranonia.yalla.ui.SplashActivity_MembersInjector;
import com.dranonia.yalla.ui.WebViewActivity;
import com.dranonia.yalla.ui.brand.BrandDetailFragment;
import com.dranonia.yalla.ui.brand.BrandDetailFragment_MembersInjector;
import com.dranonia.yalla.ui.brand.BrandDetailsViewModel;
import com.dranonia.yalla.ui.brand.BrandDetailsViewModel_Factory;
import com.dranonia.yalla.ui.brand.BrandListFragment;
import com.dranonia.yalla.ui.brand.BrandListFragment_MembersInjector;
import com.dranonia.yalla.ui.brand.BrandListViewModel;
import com.dranonia.yalla.ui.brand.BrandListViewModel_Factory;
import com.dranonia.yalla.ui.home.AdsDetailFragment;
import com.dranonia.yalla.ui.home.AdsDetailFragment_MembersInjector;
import com.dranonia.yalla.ui.home.ContactFragment;
import com.dranonia.yalla.ui.home.ContactFragment_MembersInjector;
import com.dranonia.yalla.ui.home.HomeActivity;
import com.dranonia.yalla.ui.home.HomeActivity_MembersInjector;
import com.dranonia.yalla.ui.home.HomeFragment;
import com.dranonia.yalla.ui.home.HomeFragment_MembersInjector;
import com.dranonia.yalla.ui.home.MessageFragment;
import com.dranonia.yalla.ui.home.MessageFragment_MembersInjector;
import com.dranonia.yalla.ui.home.NotificationFragment;
import com.dranonia.yalla.ui.home.NotificationFragment_MembersInjector;
import com.dranonia.yalla.ui.home.NotificationMainFragment;
import com.dranonia.yalla.ui.home.NotificationMainFragment_MembersInjector;
import com.dranonia.yalla.ui.home.ProfileFragment;
import com.dranonia.yalla.ui.home.ProfileFragment_MembersInjector;
import com.dranonia.yalla.ui.home.WebViewFragment;
import com.dranonia.yalla.ui.home.viewmodel.AdsDetailsViewModel;
import com.dranonia.yalla.ui.home.viewmodel.AdsDetailsViewModel_Factory;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel_Factory;
import com.dranonia.yalla.ui.home.viewmodel.HomeViewModel;
import com.dranonia.yalla.ui.home.viewmodel.HomeViewModel_Factory;
import com.dranonia.yalla.ui.home.viewmodel.MessageViewModel;
import com.dranonia.yalla.ui.home.viewmodel.MessageViewModel_Factory;
import com.dranonia.yalla.ui.home.viewmodel.NotificationViewModel;
import com.dranonia.yalla.ui.home.viewmodel.NotificationViewModel_Factory;
import com.dranonia.yalla.ui.home.viewmodel.ProfileViewModel;
import com.dranonia.yalla.ui.home.viewmodel.ProfileViewModel_Factory;
import com.dranonia.yalla.ui.home.viewmodel.SplashViewModel;
import com.dranonia.yalla.ui.home.viewmodel.SplashViewModel_Factory;
import com.dranonia.yalla.ui.login.ForgotPasswordFragment;
import com.dranonia.yalla.ui.login.ForgotPasswordFragment_MembersInjector;
import com.dranonia.yalla.ui.login.LoginFragment;
import com.dranonia.yalla.ui.login.LoginFragment_MembersInjector;
import com.dranonia.yalla.ui.login.RegisterFragment;
import com.dranonia.yalla.ui.login.RegisterFragment_MembersInjector;
import com.dranonia.yalla.ui.login.viewmodel.ForgotPasswordViewModel;
import com.dranonia.yalla.ui.login.viewmodel.ForgotPasswordViewModel_Factory;
import com.dranonia.yalla.ui.login.viewmodel.LoginViewModel;
import com.dranonia.yalla.ui.login.viewmodel.LoginViewModel_Factory;
import com.dranonia.yalla.ui.login.viewmodel.RegistrationViewModel;
import com.dranonia.yalla.ui.login.viewmodel.RegistrationViewModel_Factory;
import com.dranonia.yalla.web.WebService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This class is generated at Compile time with all injector.inject() implementation
 *
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies a new LaunchActivity subcomponent builder on every get().
   * getMapOfClassOfAndProviderOfFactoryOf registers it under LaunchActivity.class, and that entry
   * is how the application's dispatcher finds the graph for this activity.
   */
  private Provider<LauncherActivityModule_ContributeLauncherActivity.LaunchActivitySubcomponent.Builder>
      launchActivitySubcomponentBuilderProvider;

  /**
   * Counterpart for SplashActivity. It stays null until initialize assigns it, so the activity map
   * must never be built before initialize has run, or the map would hold a null provider.
   */
  private Provider<LauncherActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Builder source for HomeActivity. The graph behind it hands the activity the most members of
   * the four activity types: a fragment dispatcher, the view model factory and the repository.
   */
  private Provider<LauncherActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  /**
   * Builder source for WebViewActivity. Like LaunchActivity, that activity only receives a
   * fragment dispatcher from its subcomponent.
   */
  private Provider<LauncherActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the AppExecutors and every later call
   * returns that same object for the life of this component.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Scoped WebService obtained through the AppModule instance held by the Builder. This provider
   * and appExecutorsProvider are the two inputs of the repository provider.
   */
  private Provider<WebService> provideStatchatServiceProvider;

  /**
   * The single LoginRepository of this component. It is passed to all twelve ViewModel providers
   * and is also injected directly into HomeActivity and every HomeFragment, so all of these share
   * one repository object and its state.
   */
  private Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Not scoped: each get() constructs a new LoginViewModel around the shared repository. Any reuse
   * of a ViewModel instance therefore has to come from the code that asks the factory, not from
   * this provider.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<RegistrationViewModel> registrationViewModelProvider;

  /**
   * HomeFragmentViewModel and HomeViewModel are distinct types with separate providers and
   * separate map keys, so a request for one never yields the other.
   */
  private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  private Provider<BrandListViewModel> brandListViewModelProvider;

  private Provider<BrandDetailsViewModel> brandDetailsViewModelProvider;

  private Provider<AdsDetailsViewModel> adsDetailsViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<MessageViewModel> messageViewModelProvider;

  /**
   * Last of the twelve ViewModel providers. Adding another ViewModel needs a field like this, an
   * assignment in initialize and a put in the map below, with the map's size argument raised to
   * match.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Maps each ViewModel class to its provider rather than to an instance, so nothing is
   * constructed until a lookup calls get() on an entry. Because the providers are unscoped, each
   * such get() yields a new ViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped factory handed to every activity and fragment that takes a view model factory. Each
   * inject site casts the provided value to ViewModelProvider.Factory before setting it.
   */
  private Provider<YallaModelFactory> yallaModelFactoryProvider;

  /**
   * Private, so a component can only come from Builder.build. By then build has already replaced a
   * null AppModule with a fresh one, which initialize depends on.
   */
  private DaggerAppComponent(Builder builder) {
    // Fills every provider field. Until this returns those fields are null, so no inject method
    // may be reached on a half-built component; calling it from the constructor makes that
    // impossible from outside.
    initialize(builder);
  }

  /**
   * Each call returns a separate Builder. Every component built from one gets its own DoubleCheck
   * wrappers and therefore its own executors, web service, repository and factory, not shared with
   * any other component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh four-entry map from activity class to that activity's subcomponent builder
   * provider on every call. An activity whose class is not a key here gets no factory from the
   * dispatcher, and the dispatcher's inject then throws IllegalArgumentException.
   */
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint of 4 matches the four put calls below. Each put casts a typed builder provider
    // to a raw Provider so it fits the factory-provider value type; because of generic erasure no
    // type check happens at this point.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(4)
        .put(LaunchActivity.class, (Provider) launchActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector around a freshly built activity map. It is not cached
   * in a field, so each application injection gets its own dispatcher object over the same four
   * providers.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Order matters throughout this method. Each create call captures the provider objects it is
   * given at that moment, so every provider must be assigned before anything that depends on it,
   * or the dependent would keep a null reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider that returns a brand-new builder each time, so two LaunchActivity
    // instances never share a seeded builder or its stored activity.
    this.launchActivitySubcomponentBuilderProvider =
        new Provider<
            LauncherActivityModule_ContributeLauncherActivity.LaunchActivitySubcomponent.Builder>() {
          @Override
          public LauncherActivityModule_ContributeLauncherActivity.LaunchActivitySubcomponent.Builder
              get() {
            // LaunchActivitySubcomponentBuilder is an inner class, so the builder and the
            // subcomponent it builds stay tied to this component and can read its scoped
            // providers.
            return new LaunchActivitySubcomponentBuilder();
          }
        };
    // Same scheme for SplashActivity: a new SplashActivitySubcomponentBuilder per get(), bound to
    // this component instance.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<
            LauncherActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public LauncherActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // HomeActivity builders are likewise created fresh on each request, so one activity's seed
    // cannot leak into the next one's subcomponent.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<
            LauncherActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public LauncherActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder
              get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    // WebViewActivity builder provider, the last of the four activity entries read by the activity
    // map.
    this.webViewActivitySubcomponentBuilderProvider =
        new Provider<
            LauncherActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder>() {
          @Override
          public LauncherActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent
                  .Builder
              get() {
            return new WebViewActivitySubcomponentBuilder();
          }
        };
    // Has no dependencies, so it is assigned first. DoubleCheck makes the lazily created
    // AppExecutors a per-component singleton whose first creation is guarded against concurrent
    // callers.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // builder.appModule is non-null here because Builder.build substitutes a new AppModule when
    // none is set. The WebService is scoped the same way as the executors.
    this.provideStatchatServiceProvider = DoubleCheck.provider(AppModule_ProvideStatchatServiceFactory.create(builder.appModule));
    // Must follow the two assignments above: LoginRepository_Factory.create receives
    // appExecutorsProvider and provideStatchatServiceProvider as objects and would keep nulls if
    // they were assigned later. DoubleCheck then keeps one repository for the component.
    this.loginRepositoryProvider =
        DoubleCheck.provider(LoginRepository_Factory.create(appExecutorsProvider, provideStatchatServiceProvider));
    // The ViewModel providers are not wrapped in DoubleCheck, so each get() builds a new
    // ViewModel. All twelve depend only on loginRepositoryProvider, which is already assigned at
    // this point.
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
    this.forgotPasswordViewModelProvider =
        ForgotPasswordViewModel_Factory.create(loginRepositoryProvider);
    this.registrationViewModelProvider =
        RegistrationViewModel_Factory.create(loginRepositoryProvider);
    // The two home-related models use separate factories, yet both receive the same scoped
    // repository object through loginRepositoryProvider.
    this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(loginRepositoryProvider);
    this.notificationViewModelProvider = NotificationViewModel_Factory.create(loginRepositoryProvider);
    this.brandListViewModelProvider = BrandListViewModel_Factory.create(loginRepositoryProvider);
    this.brandDetailsViewModelProvider = BrandDetailsViewModel_Factory.create(loginRepositoryProvider);
    this.adsDetailsViewModelProvider = AdsDetailsViewModel_Factory.create(loginRepositoryProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(loginRepositoryProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(loginRepositoryProvider);
    this.messageViewModelProvider = MessageViewModel_Factory.create(loginRepositoryProvider);
    // Last ViewModel provider. The map assembled next reads all twelve of these fields, so every
    // one of them must be set before that statement runs.
    this.homeViewModelProvider = HomeViewModel_Factory.create(loginRepositoryProvider);
    // Collects the twelve providers under their ViewModel classes. builder(12) sizes it for
    // exactly these twelve puts, and the raw Provider casts let each typed provider fill a
    // Provider<ViewModel> slot. For example, a lookup of SplashViewModel.class reaches
    // splashViewModelProvider.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory
            .<Class<? extends ViewModel>, ViewModel>builder(12)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
            .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
            .put(HomeFragmentViewModel.class, (Provider) homeFragmentViewModelProvider)
            .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
            .put(BrandListViewModel.class, (Provider) brandListViewModelProvider)
            .put(BrandDetailsViewModel.class, (Provider) brandDetailsViewModelProvider)
            .put(AdsDetailsViewModel.class, (Provider) adsDetailsViewModelProvider)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(MessageViewModel.class, (Provider) messageViewModelProvider)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .build();
    // Assigned last because its only input is the finished map provider. DoubleCheck keeps one
    // YallaModelFactory, so a LoginFragment and a HomeActivity receive the identical factory
    // object.
    this.yallaModelFactoryProvider =
        DoubleCheck.provider(YallaModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Entry point for the application object. It forwards to injectYallaApplication and discards the
   * returned instance.
   */
  @Override
  public void inject(YallaApplication application) {
    injectYallaApplication(application);
  }

  /**
   * The only member set on the application is its activity dispatcher; the same instance that came
   * in is returned.
   */
  private YallaApplication injectYallaApplication(YallaApplication instance) {
    // The dispatcher looks up an activity's class in the four-entry map, takes a builder from the
    // matching provider, seeds it with that activity, builds the subcomponent and calls its
    // inject.
    YallaApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Seed-then-build builder for a LaunchActivity subcomponent: seedInstance stores the activity
   * and build refuses to run without one. Because the provider hands out a new builder per
   * request, one builder normally serves one activity.
   */
  private final class LaunchActivitySubcomponentBuilder
      extends LauncherActivityModule_ContributeLauncherActivity.LaunchActivitySubcomponent.Builder {
    /**
     * Null until seedInstance is called; build reads it to decide whether it may proceed.
     */
    private LaunchActivity seedInstance;

    /**
     * Fails fast when no activity was seeded, with an IllegalStateException whose message is the
     * canonical class name plus " must be set", for example com.dranonia.yalla.ui.LaunchActivity
     * must be set.
     */
    @Override
    public LauncherActivityModule_ContributeLauncherActivity.LaunchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LaunchActivity.class.getCanonicalName() + " must be set");
      }
      // Passes this seeded builder to the subcomponent, whose constructor then creates its
      // thirteen fragment builder providers.
      return new LaunchActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null before the assignment, so
     * the field either stays as it was or holds a real activity. A second call replaces the first
     * activity.
     */
    @Override
    public void seedInstance(LaunchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SplashActivity builder with the same seed-then-build contract. The graph it builds gives the
   * activity a fragment dispatcher and the view model factory, but no repository.
   */
  private final class SplashActivitySubcomponentBuilder
      extends LauncherActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    /**
     * Throws IllegalStateException with com.dranonia.yalla.ui.SplashActivity must be set when
     * build is reached without a seeded activity.
     */
    @Override
    public LauncherActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      // Hands the seeded builder to SplashActivitySubcomponentImpl, whose constructor sets up that
      // activity's own thirteen fragment builder providers.
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * A null argument makes checkNotNull throw NullPointerException, leaving any previously stored
     * SplashActivity unchanged.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * HomeActivity builder; the subcomponent it builds sets three members on the activity, more than
   * any other activity graph here.
   */
  private final class HomeActivitySubcomponentBuilder
      extends LauncherActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    /**
     * Refuses to build unseeded, naming com.dranonia.yalla.ui.HomeActivity in the
     * IllegalStateException message.
     */
    @Override
    public LauncherActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    /**
     * Stores the non-null HomeActivity; null is rejected before the assignment, so an earlier seed
     * survives a failed call.
     */
    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * WebViewActivity builder; like LaunchActivity's graph, the subcomponent it builds only sets the
   * fragment dispatcher.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends LauncherActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    /**
     * Guard against building without a seed; the message names
     * com.dranonia.yalla.ui.WebViewActivity.
     */
    @Override
    public LauncherActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull throws on null, so a seeded WebViewActivity builder never holds a null
     * activity.
     */
    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for one LaunchActivity: thirteen fragment builder providers feed a fragment-class map,
   * which becomes the dispatcher set on the activity. Its nested fragment classes are inner
   * classes, so they reach the outer component's repository and factory providers directly.
   */
  private final class LaunchActivitySubcomponentImpl
      implements LauncherActivityModule_ContributeLauncherActivity.LaunchActivitySubcomponent {
    /**
     * First of thirteen fragment builder providers. Each is filled once in initialize and returns
     * a new builder on every get().
     */
    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>
        registerFragmentSubcomponentBuilderProvider;

    /**
     * The HomeFragment entry is the one whose built subcomponent injects the repository as well as
     * the view model factory.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>
        notificationMainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>
        brandListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>
        brandDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>
        adsDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    /**
     * WebViewFragment's provider is registered like the others, so the dispatcher accepts that
     * fragment class and runs its subcomponent, which sets no members on it.
     */
    private Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    /**
     * Only runs initialize; the providers must exist before getMapOfClassOfAndProviderOfFactoryOf
     * is called during activity injection.
     */
    private LaunchActivitySubcomponentImpl(LaunchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Rebuilt on each call. It maps the thirteen fragment classes to this subcomponent's builder
     * providers, so a fragment injected through a LaunchActivity's dispatcher is built by
     * LaunchActivity's nested classes.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 13 equals the thirteen puts. The raw Provider casts bridge from typed builder
      // providers to the map's factory-provider value type.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(13)
          .put(
              LoginFragment.class,
              (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              ForgotPasswordFragment.class,
              (Provider) forgotPasswordFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider) registerFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              NotificationMainFragment.class,
              (Provider) notificationMainFragmentSubcomponentBuilderProvider)
          .put(
              NotificationFragment.class,
              (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(
              MessageFragment.class,
              (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(
              ProfileFragment.class,
              (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(
              BrandListFragment.class,
              (Provider) brandListFragmentSubcomponentBuilderProvider)
          .put(
              BrandDetailFragment.class,
              (Provider) brandDetailFragmentSubcomponentBuilderProvider)
          .put(
              AdsDetailFragment.class,
              (Provider) adsDetailFragmentSubcomponentBuilderProvider)
          .put(
              ContactFragment.class,
              (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(
              WebViewFragment.class,
              (Provider) webViewFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call around the fragment map; injectLaunchActivity calls this once per
     * activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the thirteen fragment providers. None depends on another, so their relative order is
     * free, but all must be set before the fragment map is built.
     */
    private void initialize(final LaunchActivitySubcomponentBuilder builder) {
      // Anonymous provider giving a fresh LoginFragmentSubcomponentBuilder per call, so a seeded
      // fragment never carries over to the next login fragment.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder
                get() {
              // Refers to the builder nested in this launch subcomponent, not the same-named
              // classes declared inside the other three activity subcomponents.
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };
      this.registerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
                    .Builder
                get() {
              return new RegisterFragmentSubcomponentBuilder();
            }
          };
      // HomeFragment builder provider within the launch graph; its builders lead to the two-member
      // injection below.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.notificationMainFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationMainFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
                    .Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder
                get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.brandListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
                    .Builder
                get() {
              return new BrandListFragmentSubcomponentBuilder();
            }
          };
      this.brandDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
                    .Builder
                get() {
              return new BrandDetailFragmentSubcomponentBuilder();
            }
          };
      this.adsDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
                    .Builder
                get() {
              return new AdsDetailFragmentSubcomponentBuilder();
            }
          };
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
                    .Builder
                get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      // Final provider of the thirteen; the builder it returns produces a subcomponent whose
      // inject body is empty.
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
                    .Builder
                get() {
              return new WebViewFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Injection entry for a LaunchActivity; delegates to injectLaunchActivity and ignores the
     * returned instance.
     */
    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    /**
     * Sets only the fragment dispatcher through BaseActivity_MembersInjector. Unlike
     * SplashActivity and HomeActivity, this activity is not given the view model factory.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-then-build builder for LoginFragment inside the launch graph; the subcomponent it
     * builds gives the fragment the shared view model factory.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      /**
       * Requires a prior seed; otherwise the message reads
       * com.dranonia.yalla.ui.login.LoginFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        // checkNotNull throws NullPointerException on null before the field changes.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ForgotPasswordFragment builder with the same contract; its subcomponent sets only the view
     * model factory.
     */
    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent.Builder {
      private ForgotPasswordFragment seedInstance;

      /**
       * An unseeded build fails with com.dranonia.yalla.ui.login.ForgotPasswordFragment must be
       * set.
       */
      @Override
      public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ForgotPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * RegisterFragment builder; the subcomponent it builds injects only the view model factory.
     */
    private final class RegisterFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
            .Builder {
      private RegisterFragment seedInstance;

      /**
       * Throws IllegalStateException naming com.dranonia.yalla.ui.login.RegisterFragment when
       * nothing was seeded.
       */
      @Override
      public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * HomeFragment builder; the subcomponent it builds is the fragment graph that also hands over
     * the repository.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
            .Builder {
      private HomeFragment seedInstance;

      /**
       * Guard message for this builder is com.dranonia.yalla.ui.home.HomeFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract for NotificationMainFragment. It is bound through
     * FragmentBuildersModule_ContributeNotificationMainFragment.
     */
    private final class NotificationMainFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
            .Builder {
      private NotificationMainFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationMainFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract for NotificationFragment, bound through
     * FragmentBuildersModule_ContributeNotificationFragment.
     */
    private final class NotificationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
            .Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract for MessageFragment, bound through
     * FragmentBuildersModule_ContributeMessageFragment.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ProfileFragment builder; seeding is mandatory before build, as with every builder here.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
            .Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandListFragment builder; its subcomponent sets the view model factory on the fragment.
     */
    private final class BrandListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
            .Builder {
      private BrandListFragment seedInstance;

      /**
       * The guard message is built across two lines but still reads
       * com.dranonia.yalla.ui.brand.BrandListFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrandListFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandDetailFragment builder with the same null-check and seed rules.
     */
    private final class BrandDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
            .Builder {
      private BrandDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BrandDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * AdsDetailFragment builder; the built subcomponent gives the fragment the shared factory.
     */
    private final class AdsDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
            .Builder {
      private AdsDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AdsDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new AdsDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdsDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ContactFragment builder, also seeded before build.
     */
    private final class ContactFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
            .Builder {
      private ContactFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * WebViewFragment builder; it enforces a seed like the others even though its subcomponent
     * sets nothing on the fragment.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
            .Builder {
      private WebViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for a single LoginFragment; injection sets the component-wide view model
     * factory.
     */
    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Reads yallaModelFactoryProvider from the outermost component, so this fragment gets the
       * same factory object as every other injected screen; the cast adapts the provided
       * YallaModelFactory to ViewModelProvider.Factory.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ForgotPasswordFragment subcomponent; one member set per injection.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      /**
       * The factory comes from the outer DoubleCheck provider, so repeated injections of new
       * ForgotPasswordFragment instances all receive the same factory.
       */
      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * RegisterFragment subcomponent with factory-only injection.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        RegisterFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * HomeFragment subcomponent: sets two members where the other fragments set one.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Both values come from DoubleCheck providers on the outer component, so the repository set
       * here is the very object that the ViewModels made by the factory receive.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectRepository(
            instance, (LoginRepository) loginRepositoryProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationMainFragment subcomponent; injection sets the shared view model factory.
     */
    private final class NotificationMainFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationMainFragment
            .NotificationMainFragmentSubcomponent {
      private NotificationMainFragmentSubcomponentImpl(
          NotificationMainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationMainFragment fragment) {
        injectNotificationMainFragment(fragment);
      }

      private NotificationMainFragment injectNotificationMainFragment(
          NotificationMainFragment instance) {
        NotificationMainFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationFragment subcomponent; injection sets the shared view model factory.
     */
    private final class NotificationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationFragment
            .NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(
          NotificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment subcomponent; the factory it sets can build a MessageViewModel through the
     * twelve-entry map.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMessageFragment
            .MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        MessageFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ProfileFragment subcomponent with factory-only injection.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandListFragment subcomponent; the shared factory is the only member set.
     */
    private final class BrandListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent {
      private BrandListFragmentSubcomponentImpl(BrandListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandListFragment fragment) {
        injectBrandListFragment(fragment);
      }

      private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
        BrandListFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandDetailFragment subcomponent; the shared factory is the only member set.
     */
    private final class BrandDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandDetailFragment
            .BrandDetailFragmentSubcomponent {
      private BrandDetailFragmentSubcomponentImpl(
          BrandDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandDetailFragment fragment) {
        injectBrandDetailFragment(fragment);
      }

      private BrandDetailFragment injectBrandDetailFragment(BrandDetailFragment instance) {
        BrandDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * AdsDetailFragment subcomponent; sets the factory, whose map includes AdsDetailsViewModel.
     */
    private final class AdsDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent {
      private AdsDetailFragmentSubcomponentImpl(AdsDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AdsDetailFragment fragment) {
        injectAdsDetailFragment(fragment);
      }

      private AdsDetailFragment injectAdsDetailFragment(AdsDetailFragment instance) {
        AdsDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ContactFragment subcomponent with factory-only injection.
     */
    private final class ContactFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactFragment fragment) {
        injectContactFragment(fragment);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        ContactFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * WebViewFragment subcomponent; its inject body is empty, so the fragment receives nothing
     * from the graph.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebViewFragment fragment) {}
    }
  }

  /**
   * Graph for one SplashActivity. It repeats the launch graph's thirteen fragment bindings with
   * its own nested builder and subcomponent classes, and differs in that injecting the activity
   * also sets the view model factory.
   */
  private final class SplashActivitySubcomponentImpl
      implements LauncherActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * Fragment builder providers for the splash graph; each is assigned in initialize and hands
     * out a new builder per get().
     */
    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>
        registerFragmentSubcomponentBuilderProvider;

    /**
     * HomeFragment entry of the splash graph; like everywhere else, its subcomponent sets
     * repository and factory.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>
        notificationMainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>
        brandListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>
        brandDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>
        adsDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so that all thirteen providers are in place before any fragment map is
     * requested.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Thirteen entries keyed by fragment class, rebuilt on each call, pointing at this splash
     * subcomponent's own builder providers.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Size hint 13 for the thirteen puts; each value goes through a raw Provider cast to fit the
      // factory-provider type.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(13)
          .put(
              LoginFragment.class,
              (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              ForgotPasswordFragment.class,
              (Provider) forgotPasswordFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider) registerFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              NotificationMainFragment.class,
              (Provider) notificationMainFragmentSubcomponentBuilderProvider)
          .put(
              NotificationFragment.class,
              (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(
              MessageFragment.class,
              (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(
              ProfileFragment.class,
              (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(
              BrandListFragment.class,
              (Provider) brandListFragmentSubcomponentBuilderProvider)
          .put(
              BrandDetailFragment.class,
              (Provider) brandDetailFragmentSubcomponentBuilderProvider)
          .put(
              AdsDetailFragment.class,
              (Provider) adsDetailFragmentSubcomponentBuilderProvider)
          .put(
              ContactFragment.class,
              (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(
              WebViewFragment.class,
              (Provider) webViewFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A fresh fragment dispatcher around the map above, made once per SplashActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the splash graph's thirteen providers; they are independent of each other but must
     * all exist before the map is built.
     */
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // New LoginFragmentSubcomponentBuilder per call, scoped to this SplashActivity subcomponent.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };
      this.registerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
                    .Builder
                get() {
              return new RegisterFragmentSubcomponentBuilder();
            }
          };
      // HomeFragment builder provider in the splash graph.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.notificationMainFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationMainFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
                    .Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder
                get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.brandListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
                    .Builder
                get() {
              return new BrandListFragmentSubcomponentBuilder();
            }
          };
      this.brandDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
                    .Builder
                get() {
              return new BrandDetailFragmentSubcomponentBuilder();
            }
          };
      this.adsDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
                    .Builder
                get() {
              return new AdsDetailFragmentSubcomponentBuilder();
            }
          };
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
                    .Builder
                get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      // Last provider; leads to the WebViewFragment subcomponent, which sets no members.
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
                    .Builder
                get() {
              return new WebViewFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Injection entry for a SplashActivity; forwards to injectSplashActivity.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets two members: the fragment dispatcher through BaseActivity_MembersInjector, then the
     * shared view model factory through SplashActivity_MembersInjector. The factory is the same
     * scoped object used by every fragment.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
      return instance;
    }

    /**
     * LoginFragment builder nested in the splash graph; must be seeded before build.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      /**
       * An unseeded build throws IllegalStateException reading
       * com.dranonia.yalla.ui.login.LoginFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null through checkNotNull before storing the fragment.
       */
      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ForgotPasswordFragment builder in the splash graph, same contract.
     */
    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent.Builder {
      private ForgotPasswordFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ForgotPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * RegisterFragment builder in the splash graph.
     */
    private final class RegisterFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
            .Builder {
      private RegisterFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * HomeFragment builder in the splash graph; its subcomponent adds the repository.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
            .Builder {
      private HomeFragment seedInstance;

      /**
       * Missing seed yields com.dranonia.yalla.ui.home.HomeFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * NotificationMainFragment builder in the splash graph, same seed-then-build rule.
     */
    private final class NotificationMainFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
            .Builder {
      private NotificationMainFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationMainFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * NotificationFragment builder in the splash graph.
     */
    private final class NotificationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
            .Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * MessageFragment builder in the splash graph.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ProfileFragment builder in the splash graph.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
            .Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandListFragment builder in the splash graph.
     */
    private final class BrandListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
            .Builder {
      private BrandListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrandListFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandDetailFragment builder in the splash graph.
     */
    private final class BrandDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
            .Builder {
      private BrandDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BrandDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * AdsDetailFragment builder in the splash graph.
     */
    private final class AdsDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
            .Builder {
      private AdsDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AdsDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new AdsDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdsDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ContactFragment builder in the splash graph.
     */
    private final class ContactFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
            .Builder {
      private ContactFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * WebViewFragment builder in the splash graph; seeding is still required.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
            .Builder {
      private WebViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * LoginFragment subcomponent of the splash graph; sets the shared view model factory.
     */
    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Uses the outermost component's scoped factory, so fragments under SplashActivity and under
       * any other activity share one factory object.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ForgotPasswordFragment subcomponent of the splash graph, factory only.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * RegisterFragment subcomponent of the splash graph, factory only.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        RegisterFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * HomeFragment subcomponent of the splash graph; two members.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Repository and factory both come from scoped providers on the outer component, so every
       * HomeFragment under any activity gets the same pair.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectRepository(
            instance, (LoginRepository) loginRepositoryProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationMainFragment subcomponent of the splash graph, factory only.
     */
    private final class NotificationMainFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationMainFragment
            .NotificationMainFragmentSubcomponent {
      private NotificationMainFragmentSubcomponentImpl(
          NotificationMainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationMainFragment fragment) {
        injectNotificationMainFragment(fragment);
      }

      private NotificationMainFragment injectNotificationMainFragment(
          NotificationMainFragment instance) {
        NotificationMainFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationFragment subcomponent of the splash graph, factory only.
     */
    private final class NotificationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationFragment
            .NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(
          NotificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment subcomponent of the splash graph, factory only.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMessageFragment
            .MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        MessageFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ProfileFragment subcomponent of the splash graph, factory only.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandListFragment subcomponent of the splash graph, factory only.
     */
    private final class BrandListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent {
      private BrandListFragmentSubcomponentImpl(BrandListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandListFragment fragment) {
        injectBrandListFragment(fragment);
      }

      private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
        BrandListFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandDetailFragment subcomponent of the splash graph, factory only.
     */
    private final class BrandDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandDetailFragment
            .BrandDetailFragmentSubcomponent {
      private BrandDetailFragmentSubcomponentImpl(
          BrandDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandDetailFragment fragment) {
        injectBrandDetailFragment(fragment);
      }

      private BrandDetailFragment injectBrandDetailFragment(BrandDetailFragment instance) {
        BrandDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * AdsDetailFragment subcomponent of the splash graph, factory only.
     */
    private final class AdsDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent {
      private AdsDetailFragmentSubcomponentImpl(AdsDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AdsDetailFragment fragment) {
        injectAdsDetailFragment(fragment);
      }

      private AdsDetailFragment injectAdsDetailFragment(AdsDetailFragment instance) {
        AdsDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ContactFragment subcomponent of the splash graph, factory only.
     */
    private final class ContactFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactFragment fragment) {
        injectContactFragment(fragment);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        ContactFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * WebViewFragment subcomponent of the splash graph; inject has an empty body.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebViewFragment fragment) {}
    }
  }

  /**
   * Graph for one HomeActivity. It carries the same thirteen fragment bindings with its own nested
   * classes, and its activity injection sets three members: the fragment dispatcher, the view
   * model factory and the repository.
   */
  private final class HomeActivitySubcomponentImpl
      implements LauncherActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Home graph's fragment builder providers, each assigned in initialize and returning a new
     * builder on every get().
     */
    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>
        registerFragmentSubcomponentBuilderProvider;

    /**
     * HomeFragment entry of the home graph; its subcomponent injects the same repository object
     * the activity receives.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>
        notificationMainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>
        brandListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>
        brandDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>
        adsDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so that the providers exist before injectHomeActivity builds the fragment
     * map.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Thirteen-entry fragment map rebuilt per call, pointing at this home subcomponent's builder
     * providers.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Size 13 matches the thirteen puts; raw Provider casts adapt each typed builder provider.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(13)
          .put(
              LoginFragment.class,
              (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              ForgotPasswordFragment.class,
              (Provider) forgotPasswordFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider) registerFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              NotificationMainFragment.class,
              (Provider) notificationMainFragmentSubcomponentBuilderProvider)
          .put(
              NotificationFragment.class,
              (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(
              MessageFragment.class,
              (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(
              ProfileFragment.class,
              (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(
              BrandListFragment.class,
              (Provider) brandListFragmentSubcomponentBuilderProvider)
          .put(
              BrandDetailFragment.class,
              (Provider) brandDetailFragmentSubcomponentBuilderProvider)
          .put(
              AdsDetailFragment.class,
              (Provider) adsDetailFragmentSubcomponentBuilderProvider)
          .put(
              ContactFragment.class,
              (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(
              WebViewFragment.class,
              (Provider) webViewFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New fragment dispatcher per HomeActivity injection, built over the map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fills the thirteen providers of the home graph; their order among themselves is free.
     */
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Fresh LoginFragmentSubcomponentBuilder per call within the home graph.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };
      this.registerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
                    .Builder
                get() {
              return new RegisterFragmentSubcomponentBuilder();
            }
          };
      // HomeFragment builder provider within the home graph.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.notificationMainFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationMainFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
                    .Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder
                get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.brandListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
                    .Builder
                get() {
              return new BrandListFragmentSubcomponentBuilder();
            }
          };
      this.brandDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
                    .Builder
                get() {
              return new BrandDetailFragmentSubcomponentBuilder();
            }
          };
      this.adsDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
                    .Builder
                get() {
              return new AdsDetailFragmentSubcomponentBuilder();
            }
          };
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
                    .Builder
                get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      // Last provider; its builder leads to the WebViewFragment subcomponent, which sets no
      // members.
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
                    .Builder
                get() {
              return new WebViewFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Injection entry for a HomeActivity; delegates to injectHomeActivity.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Sets the fragment dispatcher first, then the view model factory and the repository. Both of
     * the latter come from outer DoubleCheck providers, so a HomeActivity and its HomeFragment see
     * one repository.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectRepository(
          instance, (LoginRepository) loginRepositoryProvider.get());
      return instance;
    }

    /**
     * LoginFragment builder in the home graph; seed required before build.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      /**
       * An unseeded build reports com.dranonia.yalla.ui.login.LoginFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      /**
       * checkNotNull rejects null before the assignment.
       */
      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ForgotPasswordFragment builder in the home graph.
     */
    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent.Builder {
      private ForgotPasswordFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ForgotPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * RegisterFragment builder in the home graph.
     */
    private final class RegisterFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
            .Builder {
      private RegisterFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * HomeFragment builder in the home graph; its subcomponent adds the repository.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
            .Builder {
      private HomeFragment seedInstance;

      /**
       * Missing seed gives com.dranonia.yalla.ui.home.HomeFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * NotificationMainFragment builder in the home graph.
     */
    private final class NotificationMainFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
            .Builder {
      private NotificationMainFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationMainFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * NotificationFragment builder in the home graph.
     */
    private final class NotificationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
            .Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * MessageFragment builder in the home graph.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ProfileFragment builder in the home graph.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
            .Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandListFragment builder in the home graph.
     */
    private final class BrandListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
            .Builder {
      private BrandListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrandListFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandDetailFragment builder in the home graph.
     */
    private final class BrandDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
            .Builder {
      private BrandDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BrandDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * AdsDetailFragment builder in the home graph.
     */
    private final class AdsDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
            .Builder {
      private AdsDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AdsDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new AdsDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdsDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ContactFragment builder in the home graph.
     */
    private final class ContactFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
            .Builder {
      private ContactFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * WebViewFragment builder in the home graph; seeding is enforced as for the others.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
            .Builder {
      private WebViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * LoginFragment subcomponent of the home graph; sets the shared view model factory.
     */
    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Casts the outer scoped factory to ViewModelProvider.Factory and sets it; the same object
       * is set on the hosting HomeActivity.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ForgotPasswordFragment subcomponent of the home graph, factory only.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * RegisterFragment subcomponent of the home graph, factory only.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        RegisterFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * HomeFragment subcomponent of the home graph; repository plus factory.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * The repository set here is identical to the one injectHomeActivity sets on the activity,
       * since both read the same DoubleCheck provider.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectRepository(
            instance, (LoginRepository) loginRepositoryProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationMainFragment subcomponent of the home graph, factory only.
     */
    private final class NotificationMainFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationMainFragment
            .NotificationMainFragmentSubcomponent {
      private NotificationMainFragmentSubcomponentImpl(
          NotificationMainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationMainFragment fragment) {
        injectNotificationMainFragment(fragment);
      }

      private NotificationMainFragment injectNotificationMainFragment(
          NotificationMainFragment instance) {
        NotificationMainFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationFragment subcomponent of the home graph, factory only.
     */
    private final class NotificationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationFragment
            .NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(
          NotificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment subcomponent of the home graph, factory only.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMessageFragment
            .MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        MessageFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ProfileFragment subcomponent of the home graph, factory only.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandListFragment subcomponent of the home graph, factory only.
     */
    private final class BrandListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent {
      private BrandListFragmentSubcomponentImpl(BrandListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandListFragment fragment) {
        injectBrandListFragment(fragment);
      }

      private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
        BrandListFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandDetailFragment subcomponent of the home graph, factory only.
     */
    private final class BrandDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandDetailFragment
            .BrandDetailFragmentSubcomponent {
      private BrandDetailFragmentSubcomponentImpl(
          BrandDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandDetailFragment fragment) {
        injectBrandDetailFragment(fragment);
      }

      private BrandDetailFragment injectBrandDetailFragment(BrandDetailFragment instance) {
        BrandDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * AdsDetailFragment subcomponent of the home graph, factory only.
     */
    private final class AdsDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent {
      private AdsDetailFragmentSubcomponentImpl(AdsDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AdsDetailFragment fragment) {
        injectAdsDetailFragment(fragment);
      }

      private AdsDetailFragment injectAdsDetailFragment(AdsDetailFragment instance) {
        AdsDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ContactFragment subcomponent of the home graph, factory only.
     */
    private final class ContactFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactFragment fragment) {
        injectContactFragment(fragment);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        ContactFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * WebViewFragment subcomponent of the home graph; inject leaves the fragment untouched.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebViewFragment fragment) {}
    }
  }

  /**
   * Graph for one WebViewActivity. It has the same thirteen fragment bindings as the other
   * activity graphs, and injecting the activity sets only the fragment dispatcher, as for
   * LaunchActivity.
   */
  private final class WebViewActivitySubcomponentImpl
      implements LauncherActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    /**
     * WebView graph's fragment builder providers, each returning a new builder on every get().
     */
    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>
        registerFragmentSubcomponentBuilderProvider;

    /**
     * HomeFragment entry of the WebView graph; its subcomponent still sets repository and factory.
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>
        notificationMainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>
        brandListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>
        brandDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>
        adsDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>
        webViewFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so the thirteen providers are ready before the fragment map is built.
     */
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Thirteen-entry fragment map rebuilt per call, pointing at this WebView subcomponent's
     * builder providers.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 13 for the thirteen puts, with raw Provider casts on each value.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(13)
          .put(
              LoginFragment.class,
              (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              ForgotPasswordFragment.class,
              (Provider) forgotPasswordFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider) registerFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              NotificationMainFragment.class,
              (Provider) notificationMainFragmentSubcomponentBuilderProvider)
          .put(
              NotificationFragment.class,
              (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(
              MessageFragment.class,
              (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(
              ProfileFragment.class,
              (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(
              BrandListFragment.class,
              (Provider) brandListFragmentSubcomponentBuilderProvider)
          .put(
              BrandDetailFragment.class,
              (Provider) brandDetailFragmentSubcomponentBuilderProvider)
          .put(
              AdsDetailFragment.class,
              (Provider) adsDetailFragmentSubcomponentBuilderProvider)
          .put(
              ContactFragment.class,
              (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(
              WebViewFragment.class,
              (Provider) webViewFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New fragment dispatcher per WebViewActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the WebView graph's thirteen providers; all must exist before the map is read.
     */
    private void initialize(final WebViewActivitySubcomponentBuilder builder) {
      // Fresh LoginFragmentSubcomponentBuilder per call within the WebView graph.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };
      this.registerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
                    .Builder
                get() {
              return new RegisterFragmentSubcomponentBuilder();
            }
          };
      // HomeFragment builder provider within the WebView graph.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder
                get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.notificationMainFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationMainFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
                    .Builder
                get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
                    .Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder
                get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.brandListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
                    .Builder
                get() {
              return new BrandListFragmentSubcomponentBuilder();
            }
          };
      this.brandDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
                    .Builder
                get() {
              return new BrandDetailFragmentSubcomponentBuilder();
            }
          };
      this.adsDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
                    .Builder
                get() {
              return new AdsDetailFragmentSubcomponentBuilder();
            }
          };
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
                    .Builder
                get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      // Last provider; leads to the WebViewFragment subcomponent with its empty inject.
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
                    .Builder
                get() {
              return new WebViewFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Injection entry for a WebViewActivity; forwards to injectWebViewActivity.
     */
    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Sets only the fragment dispatcher through BaseActivity_MembersInjector; neither the factory
     * nor the repository is given to this activity.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * LoginFragment builder in the WebView graph; seed required.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      /**
       * Unseeded build fails with com.dranonia.yalla.ui.login.LoginFragment must be set.
       */
      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      /**
       * checkNotNull throws NullPointerException on null before storing.
       */
      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ForgotPasswordFragment builder in the WebView graph.
     */
    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent.Builder {
      private ForgotPasswordFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ForgotPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * RegisterFragment builder in the WebView graph.
     */
    private final class RegisterFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
            .Builder {
      private RegisterFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * HomeFragment builder in the WebView graph; its subcomponent adds the repository.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
            .Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * NotificationMainFragment builder in the WebView graph.
     */
    private final class NotificationMainFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent
            .Builder {
      private NotificationMainFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationMainFragment.NotificationMainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationMainFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * NotificationFragment builder in the WebView graph.
     */
    private final class NotificationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent
            .Builder {
      private NotificationFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * MessageFragment builder in the WebView graph.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ProfileFragment builder in the WebView graph.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
            .Builder {
      private ProfileFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandListFragment builder in the WebView graph.
     */
    private final class BrandListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent
            .Builder {
      private BrandListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrandListFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * BrandDetailFragment builder in the WebView graph.
     */
    private final class BrandDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent
            .Builder {
      private BrandDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBrandDetailFragment.BrandDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BrandDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrandDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * AdsDetailFragment builder in the WebView graph.
     */
    private final class AdsDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent
            .Builder {
      private AdsDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AdsDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new AdsDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdsDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ContactFragment builder in the WebView graph.
     */
    private final class ContactFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
            .Builder {
      private ContactFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * WebViewFragment builder in the WebView graph; the seed check still applies.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
            .Builder {
      private WebViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * LoginFragment subcomponent of the WebView graph; sets the shared view model factory.
     */
    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * The fragment receives the factory even though the hosting WebViewActivity does not,
       * because the factory comes from the outer component rather than from the activity.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ForgotPasswordFragment subcomponent of the WebView graph, factory only.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeForgotPasswordFragment
            .ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * RegisterFragment subcomponent of the WebView graph, factory only.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        RegisterFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * HomeFragment subcomponent of the WebView graph; repository plus factory.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Same scoped repository and factory as the HomeFragment injections in the other three
       * activity graphs.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectRepository(
            instance, (LoginRepository) loginRepositoryProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationMainFragment subcomponent of the WebView graph, factory only.
     */
    private final class NotificationMainFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationMainFragment
            .NotificationMainFragmentSubcomponent {
      private NotificationMainFragmentSubcomponentImpl(
          NotificationMainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationMainFragment fragment) {
        injectNotificationMainFragment(fragment);
      }

      private NotificationMainFragment injectNotificationMainFragment(
          NotificationMainFragment instance) {
        NotificationMainFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationFragment subcomponent of the WebView graph, factory only.
     */
    private final class NotificationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationFragment
            .NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(
          NotificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment subcomponent of the WebView graph, factory only.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMessageFragment
            .MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        MessageFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ProfileFragment subcomponent of the WebView graph, factory only.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandListFragment subcomponent of the WebView graph, factory only.
     */
    private final class BrandListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandListFragment.BrandListFragmentSubcomponent {
      private BrandListFragmentSubcomponentImpl(BrandListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandListFragment fragment) {
        injectBrandListFragment(fragment);
      }

      private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
        BrandListFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BrandDetailFragment subcomponent of the WebView graph, factory only.
     */
    private final class BrandDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBrandDetailFragment
            .BrandDetailFragmentSubcomponent {
      private BrandDetailFragmentSubcomponentImpl(
          BrandDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BrandDetailFragment fragment) {
        injectBrandDetailFragment(fragment);
      }

      private BrandDetailFragment injectBrandDetailFragment(BrandDetailFragment instance) {
        BrandDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * AdsDetailFragment subcomponent of the WebView graph, factory only.
     */
    private final class AdsDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAdsDetailFragment.AdsDetailFragmentSubcomponent {
      private AdsDetailFragmentSubcomponentImpl(AdsDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AdsDetailFragment fragment) {
        injectAdsDetailFragment(fragment);
      }

      private AdsDetailFragment injectAdsDetailFragment(AdsDetailFragment instance) {
        AdsDetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ContactFragment subcomponent of the WebView graph, factory only.
     */
    private final class ContactFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactFragment fragment) {
        injectContactFragment(fragment);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        ContactFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) yallaModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * WebViewFragment subcomponent of the WebView graph; its inject body is empty.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebViewFragment fragment) {}
    }
  }

  /**
   * Static nested builder that collects construction inputs before any component exists; the
   * application must be supplied before build.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required input: build throws while this is still null.
     */
    private Application application;

    /**
     * Null until build runs, which then assigns a new AppModule; initialize reads it to create the
     * WebService provider.
     */
    private AppModule appModule;

    /**
     * Fills the module default before checking the application. A build that throws therefore
     * still leaves appModule set, and a later successful build reuses that AppModule while
     * creating a new component with new scoped instances.
     */
    @Override
    public AppComponent build() {
      // Only creates a module when none exists, so repeated builds on one builder keep the first
      // AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Without an application the build stops with IllegalStateException reading
      // android.app.Application must be set.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize immediately, so the returned component can inject right
      // away.
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the application after checkNotNull, which throws NullPointerException for null, and
     * returns this so calls can be chained before build.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
