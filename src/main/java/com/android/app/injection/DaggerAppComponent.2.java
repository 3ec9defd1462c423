package com.android.app.injection;

import com.android.app.framework.api.mapper.LiveEventsEntityMapper_Factory;
import com.android.app.framework.api.mapper.LiveEventsParticipantEntityMapper_Factory;
import com.android.app.framework.api.mapper.LiveEventsUnitEntityMapper_Factory;
import com.android.app.framework.api.mapper.MedalStandingsEntityMapper_Factory;
import com.android.app.framework.api.mapper.MedalStandingsTotalEntityMapper_Factory;
import com.android.app.framework.datasource.NotificationsDataSourceImpl_Factory;
import com.android.app.framework.datasource.PreferencesDataSourceImpl_Factory;
import com.android.app.framework.datasource.RemoteDataSourceImpl_Factory;
import com.android.app.framework.datasource.TokyoFeedUrlResolver_Factory;
import com.android.app.framework.datasource.UserDataSourceImpl;
import com.android.app.framework.datasource.UserDataSourceImpl_Factory;
import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.ConfigManager_Factory;
import com.android.app.framework.manager.SharedPreferencesManager_Factory;
import com.android.app.framework.manager.WebViewManager;
import com.android.app.framework.manager.WebViewManager_Factory;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.adv.AdvManager_Factory;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.analytics.AnalyticsManager_Factory;
import com.android.app.framework.manager.analytics.tracker.SegmentMiddleware_Factory;
import com.android.app.framework.manager.analytics.tracker.SegmentTracker_Factory;
import com.android.app.framework.manager.sdk.AtosSdk;
import com.android.app.framework.manager.sdk.AtosSdk_Factory;
import com.android.app.framework.manager.sdk.FanhubSdk;
import com.android.app.framework.manager.sdk.FanhubSdk_Factory;
import com.android.app.framework.manager.sdk.GigyaSdk;
import com.android.app.framework.manager.sdk.GigyaSdk_Factory;
import com.android.app.framework.manager.sdk.OneTrustSdk_Factory;
import com.android.app.framework.manager.sdk.SamsungSdk_Factory;
import com.android.app.framework.manager.sdk.SdkManager_Factory;
import com.android.app.repository.AppPreferencesRepository;
import com.android.app.repository.AppPreferencesRepositoryImpl;
import com.android.app.repository.AppPreferencesRepositoryImpl_Factory;
import com.android.app.repository.CountdownRepositoryImpl;
import com.android.app.repository.CountdownRepositoryImpl_Factory;
import com.android.app.repository.DebugRepositoryImpl;
import com.android.app.repository.DebugRepositoryImpl_Factory;
import com.android.app.repository.LiveEventsRepositoryImpl_Factory;
import com.android.app.repository.MedalStandingsRepositoryImpl_Factory;
import com.android.app.repository.NotificationsRepositoryImpl_Factory;
import com.android.app.repository.TriggerRepositoryImpl;
import com.android.app.repository.UserRepositoryImpl;
import com.android.app.repository.UserRepositoryImpl_Factory;
import com.android.app.ui.App;
import com.android.app.ui.Navigator;
import com.android.app.ui.Navigator_Factory;
import com.android.app.ui.viewmodel.SplashViewModel_Factory;
import com.android.app.ui.viewmodel.VideoViewModel;
import com.android.app.usecase.DebugDisableDeveloperModeUseCase;
import com.android.app.usecase.DebugDisableDeveloperModeUseCase_Factory;
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase;
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase_Factory;
import com.android.app.usecase.ForceProdDisableDeveloperModeUseCase;
import com.android.app.usecase.ForceProdDisableDeveloperModeUseCase_Factory;
import com.android.app.usecase.GetAppPreferencesUseCase;
import com.android.app.usecase.GetAppPreferencesUseCase_Factory;
import com.android.app.usecase.GetUserUseCase;
import com.android.app.usecase.GetUserUseCase_Factory;
import com.android.app.usecase.InitGigyaUseCase;
import com.android.app.usecase.InitGigyaUseCase_Factory;
import com.android.app.usecase.SetFirstLaunchUseCase_Factory;
import com.android.app.usecase.TriggerUseCase;
import com.android.app.usecase.UpdateTerritoryTopicUseCase;
import com.android.app.usecase.UpdateTerritoryTopicUseCase_Factory;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Implements AppComponent. Every binding is held as a Provider field and wired once in initialize,
 * so the whole graph is fixed when construction ends.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdvManager> advManagerProvider;
  private Provider<ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory> advTesterActivitySubcomponentFactoryProvider;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<AppPreferencesRepositoryImpl> appPreferencesRepositoryImplProvider;
  private Provider<App> applicationProvider;
  private Provider<FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent.Factory> atosFragmentSubcomponentFactoryProvider;
  private Provider<AtosSdk> atosSdkProvider;
  private Provider<FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent.Factory> comingSoonFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent.Factory> completeOnboardingDialogFragmentSubcomponentFactoryProvider;
  private Provider<ConfigManager> configManagerProvider;
  private Provider<FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent.Factory> containerFragmentSubcomponentFactoryProvider;
  private Provider<CountdownRepositoryImpl> countdownRepositoryImplProvider;
  private Provider<FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;
  private Provider<DebugDisableDeveloperModeUseCase> debugDisableDeveloperModeUseCaseProvider;
  private Provider<DebugRepositoryImpl> debugRepositoryImplProvider;
  private Provider<DebugSaveLastPushPayloadUseCase> debugSaveLastPushPayloadUseCaseProvider;
  private Provider<ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory> deeplinkActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory> developerModeActivitySubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent.Factory> developerModeDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent.Factory> disabledFeatureFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent.Factory> fanhubFullScreenFragmentSubcomponentFactoryProvider;
  private Provider<FanhubSdk> fanhubSdkProvider;
  private Provider<ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory> favoriteCountryActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory> favoriteDisciplinesActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;
  private Provider<ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent.Factory> filterPanelFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent.Factory> filterPickerFragmentSubcomponentFactoryProvider;
  private Provider<ForceProdDisableDeveloperModeUseCase> forceProdDisableDeveloperModeUseCaseProvider;
  private Provider<FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent.Factory> forecastPanelFragmentSubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory> fullScreenGalleryActivitySubcomponentFactoryProvider;
  private Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;
  private Provider<GetUserUseCase> getUserUseCaseProvider;
  private Provider<GigyaSdk> gigyaSdkProvider;
  private Provider<FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory> hdxLoaderDialogSubcomponentFactoryProvider;
  private Provider<InitGigyaUseCase> initGigyaUseCaseProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<AppPreferencesRepository> provideAppPreferencesRepositoryProvider;
  private Provider<handroix.arch.d_2> provideSchedulerProvider;
  private Provider<TriggerRepositoryImpl> triggerRepositoryImplProvider;
  private Provider<TriggerUseCase> triggerUseCaseProvider;
  private Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider;
  private Provider<UserDataSourceImpl> userDataSourceImplProvider;
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;
  private Provider<FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent.Factory> venuePanelFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;
  private Provider<VideoViewModel> videoViewModelProvider;
  private Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;
  private Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
  private Provider<WebViewManager> webViewManagerProvider;

  /**
   * Collects the App instance that build() hands to the component. It must be set before build()
   * is called.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public AppComponent build() {
      // Each build() call creates new DataModule, FrameworkModule, FeedLibraryModule,
      // ViewModelModule and AppModule instances. Two built components therefore never share module
      // objects.
      dagger.internal.h_2.a(application, App.class);
      return new DaggerAppComponent(
          new DataModule(),
          new FrameworkModule(),
          new FeedLibraryModule(),
          new ViewModelModule(),
          new AppModule(),
          application);
    }

    @Override
    public Builder application(App application) {
      // The App argument goes through this check before it is stored, so the check runs on every
      // call, not only the last one before build().
      dagger.internal.h_2.b(application);
      this.application = application;
      return this;
    }
  }

  /**
   * Callers must supply the application through the returned builder before calling build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The injector is built only from the map of class to injector-factory providers. The second map
   * passed here is always empty.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return dagger.android.e_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Returns a new use case on every call. It reads provideSchedulerProvider and
   * provideAppPreferencesRepositoryProvider at that moment, so it must not run before initialize
   * has assigned both.
   */
  private GetAppPreferencesUseCase getAppPreferencesUseCase() {
    return new GetAppPreferencesUseCase(
        provideSchedulerProvider.get(), provideAppPreferencesRepositoryProvider.get());
  }

  /**
   * Order matters throughout this method. Each create(...) call receives the current value of the
   * provider fields it is given. If a field is assigned below the line that uses it, that user
   * receives null instead of the provider. A new binding must go below every provider it takes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DataModule dataModuleParam,
      final FrameworkModule frameworkModuleParam,
      final FeedLibraryModule feedLibraryModuleParam,
      final ViewModelModule viewModelModuleParam,
      final AppModule appModuleParam,
      final App applicationParam) {
    // This is assigned first because the application-context provider, the application provider
    // and AtosSdk all take applicationProvider directly.
    this.applicationProvider = dagger.internal.e_2.a(applicationParam);
    // None of these anonymous providers cache anything. Each get() returns a new subcomponent
    // factory, so every injection request gets its own factory object.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.tokyoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent.Factory get() {
        return new TokyoActivitySubcomponentFactory();
      }
    };
    this.fullScreenGalleryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory get() {
        return new FullScreenGalleryActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.onboardingPrivacyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent.Factory get() {
        return new OnboardingPrivacyActivitySubcomponentFactory();
      }
    };
    this.onboardingSuggestedNationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent.Factory get() {
        return new OnboardingSuggestedNationActivitySubcomponentFactory();
      }
    };
    this.favoriteCountryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory get() {
        return new FavoriteCountryActivitySubcomponentFactory();
      }
    };
    this.favoriteDisciplinesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory get() {
        return new FavoriteDisciplinesActivitySubcomponentFactory();
      }
    };
    this.onboardingNotificationsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent.Factory get() {
        return new OnboardingNotificationsActivitySubcomponentFactory();
      }
    };
    this.favoritesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory get() {
        return new FavoritesActivitySubcomponentFactory();
      }
    };
    this.developerModeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory get() {
        return new DeveloperModeActivitySubcomponentFactory();
      }
    };
    this.notificationsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory get() {
        return new NotificationsActivitySubcomponentFactory();
      }
    };
    this.notificationMedalsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent.Factory get() {
        return new NotificationMedalsActivitySubcomponentFactory();
      }
    };
    this.notificationEventsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent.Factory get() {
        return new NotificationEventsActivitySubcomponentFactory();
      }
    };
    this.advTesterActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory get() {
        return new AdvTesterActivitySubcomponentFactory();
      }
    };
    this.deeplinkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory get() {
        return new DeeplinkActivitySubcomponentFactory();
      }
    };
    this.pagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent.Factory get() {
        return new PagerFragmentSubcomponentFactory();
      }
    };
    this.searchResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent.Factory get() {
        return new SearchResultFragmentSubcomponentFactory();
      }
    };
    this.containerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent.Factory get() {
        return new ContainerFragmentSubcomponentFactory();
      }
    };
    this.comingSoonFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent.Factory get() {
        return new ComingSoonFragmentSubcomponentFactory();
      }
    };
    this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory get() {
        return new WebViewFragmentSubcomponentFactory();
      }
    };
    this.atosFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent.Factory get() {
        return new AtosFragmentSubcomponentFactory();
      }
    };
    this.fanhubFullScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent.Factory get() {
        return new FanhubFullScreenFragmentSubcomponentFactory();
      }
    };
    this.filterPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent.Factory get() {
        return new FilterPanelFragmentSubcomponentFactory();
      }
    };
    this.filterPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent.Factory get() {
        return new FilterPickerFragmentSubcomponentFactory();
      }
    };
    this.mascotPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent.Factory get() {
        return new MascotPanelFragmentSubcomponentFactory();
      }
    };
    this.datePickerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent.Factory get() {
        return new DatePickerFragmentSubcomponentFactory();
      }
    };
    this.videoPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory get() {
        return new VideoPlayerFragmentSubcomponentFactory();
      }
    };
    this.instantVideoDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent.Factory get() {
        return new InstantVideoDialogFragmentSubcomponentFactory();
      }
    };
    this.hdxLoaderDialogSubcomponentFactoryProvider = new Provider<FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory get() {
        return new HdxLoaderDialogSubcomponentFactory();
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentSubcomponentFactory();
      }
    };
    this.disabledFeatureFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent.Factory get() {
        return new DisabledFeatureFragmentSubcomponentFactory();
      }
    };
    this.loginDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent.Factory get() {
        return new LoginDialogFragmentSubcomponentFactory();
      }
    };
    this.completeOnboardingDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent.Factory get() {
        return new CompleteOnboardingDialogFragmentSubcomponentFactory();
      }
    };
    this.developerModeDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent.Factory get() {
        return new DeveloperModeDialogFragmentSubcomponentFactory();
      }
    };
    this.venuePanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent.Factory get() {
        return new VenuePanelFragmentSubcomponentFactory();
      }
    };
    this.infoPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent.Factory get() {
        return new InfoPanelFragmentSubcomponentFactory();
      }
    };
    this.forecastPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent.Factory get() {
        return new ForecastPanelFragmentSubcomponentFactory();
      }
    };
    // This is the only service-level subcomponent factory here. The others are for activities and
    // fragments.
    this.fcmServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory get() {
        return new FcmServiceSubcomponentFactory();
      }
    };
    // The application context comes from AppModule and the application instance. It must come
    // before the shared-preferences manager, ConfigManager, analytics and every other user of the
    // context provider.
    this.provideApplicationContextProvider = dagger.internal.c_2.b(AppModule_ProvideApplicationContextFactory.create(appModuleParam, applicationProvider));
    // The scheduler provider has no inputs apart from the module. Most of the use cases and
    // Retrofit below take it, so it stays near the top.
    this.provideSchedulerProvider = dagger.internal.c_2.b(AppModule_ProvideSchedulerProviderFactory.create(appModuleParam));
    // This is the chain for local preferences: shared-preferences manager, then preferences data
    // source, then local data source, then the app-preferences repository. Each step takes the
    // provider assigned on the line just before it.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(provideApplicationContextProvider);
    this.preferencesDataSourceImplProvider = PreferencesDataSourceImpl_Factory.create(sharedPreferencesManagerProvider);
    this.provideLocalDataSourceProvider = dagger.internal.c_2.b(DataModule_ProvideLocalDataSourceFactory.create(dataModuleParam, preferencesDataSourceImplProvider));
    this.appPreferencesRepositoryImplProvider = AppPreferencesRepositoryImpl_Factory.create(provideLocalDataSourceProvider);
    this.provideAppPreferencesRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideAppPreferencesRepositoryFactory.create(dataModuleParam, appPreferencesRepositoryImplProvider));
    this.provideGetConfigUseCaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideGetConfigUseCaseFactory.create(feedLibraryModuleParam));
    // The factory-based provider for GetAppPreferencesUseCase takes the same two providers as the
    // getAppPreferencesUseCase() method above.
    this.getAppPreferencesUseCaseProvider = GetAppPreferencesUseCase_Factory.create(provideSchedulerProvider, provideAppPreferencesRepositoryProvider);
    // User data is built on provideApplicationProvider, not on the raw applicationProvider. The
    // user repository combines the user data source with the local data source from the line
    // above.
    this.provideApplicationProvider = dagger.internal.c_2.b(AppModule_ProvideApplicationFactory.create(appModuleParam, applicationProvider));
    this.userDataSourceImplProvider = dagger.internal.c_2.b(UserDataSourceImpl_Factory.create(provideApplicationProvider));
    this.provideUserDataSourceProvider = dagger.internal.c_2.b(DataModule_ProvideUserDataSourceFactory.create(dataModuleParam, userDataSourceImplProvider));
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideUserDataSourceProvider, provideLocalDataSourceProvider);
    this.provideUserRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideUserRepositoryFactory.create(dataModuleParam, userRepositoryImplProvider));
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.provideGetSectionFiltersUseCaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory.create(feedLibraryModuleParam));
    this.provideGetFeedUsecaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideGetFeedUsecaseFactory.create(feedLibraryModuleParam));
    // ConfigManager takes six providers: context, config use case, app preferences, user, section
    // filters and feed. All six are assigned above this line. Moving any of them below it hands
    // ConfigManager a null provider.
    this.configManagerProvider = dagger.internal.c_2.b(ConfigManager_Factory.create(provideApplicationContextProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, getUserUseCaseProvider, provideGetSectionFiltersUseCaseProvider, provideGetFeedUsecaseProvider));
    // The segment middleware takes configManagerProvider, so analytics setup cannot move above
    // ConfigManager.
    this.segmentMiddlewareProvider = SegmentMiddleware_Factory.create(provideApplicationContextProvider, configManagerProvider);
    this.segmentTrackerProvider = dagger.internal.c_2.b(SegmentTracker_Factory.create(provideApplicationContextProvider, segmentMiddlewareProvider));
    // Analytics needs the context, the config manager and the segment tracker. Gigya, Samsung,
    // OneTrust and AdvManager all take analyticsManagerProvider, so it must stay above them.
    this.analyticsManagerProvider = dagger.internal.c_2.b(AnalyticsManager_Factory.create(provideApplicationContextProvider, configManagerProvider, segmentTrackerProvider));
    // AtosSdk is the only SDK here built on the raw applicationProvider. The others use
    // provideApplicationProvider.
    this.atosSdkProvider = dagger.internal.c_2.b(AtosSdk_Factory.create(applicationProvider));
    this.fanhubSdkProvider = dagger.internal.c_2.b(FanhubSdk_Factory.create(provideApplicationProvider, getUserUseCaseProvider));
    this.gigyaSdkProvider = dagger.internal.c_2.b(GigyaSdk_Factory.create(provideApplicationProvider, analyticsManagerProvider));
    // The feed URL resolver is only used by the Samsung SDK below it. It is passed unwrapped.
    this.tokyoFeedUrlResolverProvider = TokyoFeedUrlResolver_Factory.create(provideApplicationContextProvider, getAppPreferencesUseCaseProvider);
    this.samsungSdkProvider = dagger.internal.c_2.b(SamsungSdk_Factory.create(provideApplicationProvider, analyticsManagerProvider, tokyoFeedUrlResolverProvider, getUserUseCaseProvider));
    this.oneTrustSdkProvider = dagger.internal.c_2.b(OneTrustSdk_Factory.create(provideApplicationProvider, analyticsManagerProvider));
    // The SDK list receives its providers in this fixed order: Atos, Fanhub, Gigya, Samsung,
    // OneTrust. All five must be assigned first.
    this.provideSdkListProvider = dagger.internal.c_2.b(FrameworkModule_ProvideSdkListFactory.create(frameworkModuleParam, atosSdkProvider, fanhubSdkProvider, gigyaSdkProvider, samsungSdkProvider, oneTrustSdkProvider));
    // SdkManager takes the config manager and the SDK list. Navigator takes SdkManager, and
    // WebViewManager takes Navigator, so these three lines keep this order.
    this.sdkManagerProvider = dagger.internal.c_2.b(SdkManager_Factory.create(provideApplicationProvider, configManagerProvider, provideSdkListProvider));
    this.advManagerProvider = dagger.internal.c_2.b(AdvManager_Factory.create(provideApplicationContextProvider, analyticsManagerProvider));
    this.provideGsonProvider = dagger.internal.c_2.b(FrameworkModule_ProvideGsonFactory.create(frameworkModuleParam));
    this.navigatorProvider = dagger.internal.c_2.b(Navigator_Factory.create(provideApplicationContextProvider, sdkManagerProvider));
    this.webViewManagerProvider = dagger.internal.c_2.b(WebViewManager_Factory.create(navigatorProvider));
    // The network chain runs OkHttp client, then Retrofit (with Gson and the scheduler), then the
    // API. Gson is assigned earlier and is only used from this point on.
    this.provideOkHttpClientProvider = dagger.internal.c_2.b(FrameworkModule_ProvideOkHttpClientFactory.create(frameworkModuleParam));
    this.provideRetrofitProvider = dagger.internal.c_2.b(FrameworkModule_ProvideRetrofitFactory.create(frameworkModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideSchedulerProvider));
    this.provideTokyoApiProvider = dagger.internal.c_2.b(FrameworkModule_ProvideTokyoApiFactory.create(frameworkModuleParam, provideRetrofitProvider));
    // The mapper factories nest. The participant mapper feeds the unit mapper, and the unit mapper
    // feeds the live-events mapper. The medal totals mapper feeds the medal standings mapper.
    this.liveEventsUnitEntityMapperProvider = LiveEventsUnitEntityMapper_Factory.create(LiveEventsParticipantEntityMapper_Factory.create());
    this.liveEventsEntityMapperProvider = LiveEventsEntityMapper_Factory.create(liveEventsUnitEntityMapperProvider);
    this.medalStandingsEntityMapperProvider = MedalStandingsEntityMapper_Factory.create(MedalStandingsTotalEntityMapper_Factory.create());
    // The remote data source takes the API and both entity mappers. The countdown, live-events and
    // medal-standings repositories below all share provideRemoteDataSourceProvider.
    this.remoteDataSourceImplProvider = RemoteDataSourceImpl_Factory.create(provideTokyoApiProvider, liveEventsEntityMapperProvider, medalStandingsEntityMapperProvider);
    this.provideRemoteDataSourceProvider = dagger.internal.c_2.b(DataModule_ProvideRemoteDataSourceFactory.create(dataModuleParam, remoteDataSourceImplProvider));
    this.countdownRepositoryImplProvider = CountdownRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    this.provideCountdownRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideCountdownRepositoryFactory.create(dataModuleParam, countdownRepositoryImplProvider));
    this.liveEventsRepositoryImplProvider = LiveEventsRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    this.provideLiveEventsRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideLiveEventsRepositoryFactory.create(dataModuleParam, liveEventsRepositoryImplProvider));
    this.medalStandingsRepositoryImplProvider = MedalStandingsRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    this.provideMedalStandingsRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideMedalStandingsRepositoryFactory.create(dataModuleParam, medalStandingsRepositoryImplProvider));
    // Both use cases take the user repository from above rather than the user data source.
    this.setFirstLaunchUseCaseProvider = SetFirstLaunchUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.initGigyaUseCaseProvider = InitGigyaUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.debugRepositoryImplProvider = DebugRepositoryImpl_Factory.create(provideLocalDataSourceProvider);
    this.provideDebugRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideDebugRepositoryFactory.create(dataModuleParam, debugRepositoryImplProvider));
    // The debug chain runs local data source, then debug repository, then the
    // disable-developer-mode use case. The force-prod variant below takes that use case's
    // provider, not the repository.
    this.debugDisableDeveloperModeUseCaseProvider = DebugDisableDeveloperModeUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    this.forceProdDisableDeveloperModeUseCaseProvider = ForceProdDisableDeveloperModeUseCase_Factory.create(provideSchedulerProvider, debugDisableDeveloperModeUseCaseProvider);
    // The notifications data source factory has no dependencies. The notifications repository
    // combines it with the local data source.
    this.provideNotificationsDataSourceProvider = dagger.internal.c_2.b(DataModule_ProvideNotificationsDataSourceFactory.create(dataModuleParam, NotificationsDataSourceImpl_Factory.create()));
    this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(provideNotificationsDataSourceProvider, provideLocalDataSourceProvider);
    this.provideNotificationsRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideNotificationsRepositoryFactory.create(dataModuleParam, notificationsRepositoryImplProvider));
    // The territory topic use case needs the config use case, app preferences and the
    // notifications repository. All three are assigned above.
    this.updateTerritoryTopicUseCaseProvider = UpdateTerritoryTopicUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, provideNotificationsRepositoryProvider);
    this.debugSaveLastPushPayloadUseCaseProvider = DebugSaveLastPushPayloadUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    // The splash view model takes eight providers, and every one is assigned above. It must stay
    // after the last of them, which is the debug push-payload use case.
    this.splashViewModelProvider = SplashViewModel_Factory.create(configManagerProvider, provideSchedulerProvider, setFirstLaunchUseCaseProvider, initGigyaUseCaseProvider, analyticsManagerProvider, forceProdDisableDeveloperModeUseCaseProvider, updateTerritoryTopicUseCaseProvider, debugSaveLastPushPayloadUseCaseProvider);
    // The ViewModelModule binding wraps splashViewModelProvider, so it has to be the final
    // assignment.
    this.provideSplashViewModelProvider = ViewModelModule_ProvideSplashViewModelFactory.create(viewModelModuleParam, splashViewModelProvider);
  }

}
