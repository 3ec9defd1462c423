package com.android.app.injection;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.SharedPreferencesManager;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.push.FcmService;
import com.android.app.framework.manager.push.FcmService_MembersInjector;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.App;
import com.android.app.ui.App_MembersInjector;
import com.android.app.ui.Navigator;
import com.android.app.ui.TokyoViewFactory;
import com.android.app.ui.view.activities.AdvTesterActivity;
import com.android.app.ui.view.activities.DeeplinkActivity;
import com.android.app.ui.view.activities.DeveloperModeActivity;
import com.android.app.ui.view.activities.FavoriteCountryActivity;
import com.android.app.ui.view.activities.FavoriteDisciplinesActivity;
import com.android.app.ui.view.activities.FavoritesActivity;
import com.android.app.ui.view.activities.NotificationEventsActivity;
import com.android.app.ui.view.activities.NotificationMedalsActivity;
import com.android.app.ui.view.activities.NotificationsActivity;
import com.android.app.ui.view.activities.OnboardingNotificationsActivity;
import com.android.app.ui.view.activities.OnboardingPrivacyActivity;
import com.android.app.ui.view.activities.OnboardingSuggestedNationActivity;
import com.android.app.ui.view.activities.SplashActivity;
import com.android.app.ui.view.activities.TokyoActivity;
import com.android.app.ui.view.activities.WebViewActivity;
import com.android.app.ui.view.dialogs.CompleteOnboardingDialogFragment;
import com.android.app.ui.view.dialogs.DatePickerFragment;
import com.android.app.ui.view.dialogs.DeveloperModeDialogFragment;
import com.android.app.ui.view.dialogs.FilterPanelFragment;
import com.android.app.ui.view.dialogs.FilterPickerFragment;
import com.android.app.ui.view.dialogs.ForecastPanelFragment;
import com.android.app.ui.view.dialogs.InfoPanelFragment;
import com.android.app.ui.view.dialogs.InstantVideoDialogFragment;
import com.android.app.ui.view.dialogs.LoginDialogFragment;
import com.android.app.ui.view.dialogs.MascotPanelFragment;
import com.android.app.ui.view.dialogs.VenuePanelFragment;
import com.android.app.ui.view.fragments.AtosFragment;
import com.android.app.ui.view.fragments.ComingSoonFragment;
import com.android.app.ui.view.fragments.ContainerFragment;
import com.android.app.ui.view.fragments.DisabledFeatureFragment;
import com.android.app.ui.view.fragments.FanhubFullScreenFragment;
import com.android.app.ui.view.fragments.PagerFragment;
import com.android.app.ui.view.fragments.SearchFragment;
import com.android.app.ui.view.fragments.SearchResultFragment;
import com.android.app.ui.view.fragments.TokyoFragment_MembersInjector;
import com.android.app.ui.view.fragments.VideoPlayerFragment;
import com.android.app.ui.view.fragments.WebViewFragment;
import com.android.app.ui.view.fullscreengallery.FullScreenGalleryActivity;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. It holds one provider per Android subcomponent factory, plus shared
 * providers such as context, analytics, SDK and ad managers. Every injector below reads these
 * fields through DaggerAppComponent.this, so they must all be assigned before any inject call
 * runs.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory> fullScreenGalleryActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent.Factory>
            atosFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent.Factory>
            fanhubFullScreenFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory>
            advTesterActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent.Factory>
            comingSoonFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent.Factory>
            completeOnboardingDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent.Factory>
            containerFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent.Factory>
            datePickerFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory>
            deeplinkActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory>
            developerModeActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent.Factory>
            developerModeDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent.Factory>
            disabledFeatureFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory>
            favoriteCountryActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory>
            favoriteDisciplinesActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory>
            favoritesActivitySubcomponentFactoryProvider;
    private Provider<ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory>
            fcmServiceSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent.Factory>
            filterPanelFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent.Factory>
            filterPickerFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent.Factory>
            forecastPanelFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory>
            hdxLoaderDialogSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent.Factory>
            infoPanelFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent.Factory>
            instantVideoDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent.Factory>
            loginDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent.Factory>
            mascotPanelFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent.Factory>
            notificationEventsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent.Factory>
            notificationMedalsActivitySubcomponentFactoryProvider;
    private Provider<Context> provideApplicationContextProvider;
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<SdkManager> sdkManagerProvider;
    private Provider<AdvManager> advManagerProvider;

    @Override
    public void inject(App app) {
        // The injected App is returned by injectApp, but that return value is ignored here.
        this.injectApp(app);
    }

    @Override
    public ViewComponent.Builder viewComponent() {
        // A new ViewComponentBuilder is returned on every call. No builder state is shared between
        // callers.
        return new ViewComponentBuilder();
    }

    // Maps every injectable Android class to the factory of its subcomponent.
    private Map<Class<?>, Provider<dagger.android.b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The capacity passed here is 39, and the chain adds exactly 39 class-to-factory entries.
        // When you add or remove a bound activity, fragment or service, update this number along
        // with the entry list.
        return dagger.internal.f_2.<Class<?>, Provider<dagger.android.b_2.a_2<?>>>b(39).c(SplashActivity.class, this.splashActivitySubcomponentFactoryProvider).c(TokyoActivity.class, this.tokyoActivitySubcomponentFactoryProvider).c(FullScreenGalleryActivity.class, this.fullScreenGalleryActivitySubcomponentFactoryProvider).c(WebViewActivity.class, this.webViewActivitySubcomponentFactoryProvider).c(OnboardingPrivacyActivity.class, this.onboardingPrivacyActivitySubcomponentFactoryProvider).c(OnboardingSuggestedNationActivity.class, this.onboardingSuggestedNationActivitySubcomponentFactoryProvider).c(FavoriteCountryActivity.class, this.favoriteCountryActivitySubcomponentFactoryProvider).c(FavoriteDisciplinesActivity.class, this.favoriteDisciplinesActivitySubcomponentFactoryProvider).c(OnboardingNotificationsActivity.class, this.onboardingNotificationsActivitySubcomponentFactoryProvider).c(FavoritesActivity.class, this.favoritesActivitySubcomponentFactoryProvider).c(DeveloperModeActivity.class, this.developerModeActivitySubcomponentFactoryProvider).c(NotificationsActivity.class, this.notificationsActivitySubcomponentFactoryProvider).c(NotificationMedalsActivity.class, this.notificationMedalsActivitySubcomponentFactoryProvider).c(NotificationEventsActivity.class, this.notificationEventsActivitySubcomponentFactoryProvider).c(AdvTesterActivity.class, this.advTesterActivitySubcomponentFactoryProvider).c(DeeplinkActivity.class, this.deeplinkActivitySubcomponentFactoryProvider).c(PagerFragment.class, this.pagerFragmentSubcomponentFactoryProvider).c(SearchResultFragment.class, this.searchResultFragmentSubcomponentFactoryProvider).c(ContainerFragment.class, this.containerFragmentSubcomponentFactoryProvider).c(ComingSoonFragment.class, this.comingSoonFragmentSubcomponentFactoryProvider).c(WebViewFragment.class, this.webViewFragmentSubcomponentFactoryProvider).c(AtosFragment.class, this.atosFragmentSubcomponentFactoryProvider).c(FanhubFullScreenFragment.class, this.fanhubFullScreenFragmentSubcomponentFactoryProvider).c(FilterPanelFragment.class, this.filterPanelFragmentSubcomponentFactoryProvider).c(FilterPickerFragment.class, this.filterPickerFragmentSubcomponentFactoryProvider).c(MascotPanelFragment.class, this.mascotPanelFragmentSubcomponentFactoryProvider).c(DatePickerFragment.class, this.datePickerFragmentSubcomponentFactoryProvider).c(VideoPlayerFragment.class, this.videoPlayerFragmentSubcomponentFactoryProvider).c(InstantVideoDialogFragment.class, this.instantVideoDialogFragmentSubcomponentFactoryProvider)
                .c(handroix.arch.ui.view.h_2.class, this.hdxLoaderDialogSubcomponentFactoryProvider)
                .c(SearchFragment.class, this.searchFragmentSubcomponentFactoryProvider)
                .c(DisabledFeatureFragment.class, this.disabledFeatureFragmentSubcomponentFactoryProvider)
                .c(LoginDialogFragment.class, this.loginDialogFragmentSubcomponentFactoryProvider)
                .c(CompleteOnboardingDialogFragment.class, this.completeOnboardingDialogFragmentSubcomponentFactoryProvider)
                .c(DeveloperModeDialogFragment.class, this.developerModeDialogFragmentSubcomponentFactoryProvider)
                .c(VenuePanelFragment.class, this.venuePanelFragmentSubcomponentFactoryProvider)
                .c(InfoPanelFragment.class, this.infoPanelFragmentSubcomponentFactoryProvider)
                .c(ForecastPanelFragment.class, this.forecastPanelFragmentSubcomponentFactoryProvider)
                .c(FcmService.class, this.fcmServiceSubcomponentFactoryProvider)
                .a();
    }

    /**
     * This makes a new SharedPreferencesManager on every call, with no caching. Each fragment
     * injected below gets its own instance, all built on the application Context from
     * provideApplicationContextProvider.
     */
    private SharedPreferencesManager sharedPreferencesManager() {
        return new SharedPreferencesManager(provideApplicationContextProvider.get());
    }

    /**
     * This builds a new resolver per call from the application Context and
     * getAppPreferencesUseCase(). App receives one such instance at injection time.
     */
    private TokyoFeedUrlResolver tokyoFeedUrlResolver() {
        return new TokyoFeedUrlResolver(provideApplicationContextProvider.get(), getAppPreferencesUseCase());
    }

    /**
     * The Android injector goes in first, then the view factory, the feed resolver and the three
     * managers. The App is returned so the caller can chain the call.
     */
    private App injectApp(App app) {
        dagger.android.d_2.a(app, this.dispatchingAndroidInjectorOfObject());
        // TokyoViewFactory is created with new here and in each fragment injector, so App and each
        // fragment hold separate factories.
        App_MembersInjector.injectTokyoViewFactory(app, new TokyoViewFactory());
        App_MembersInjector.injectTokyoFeedUrlResolver(app, this.tokyoFeedUrlResolver());
        // Unlike FcmService and the fragments, which take analyticsManagerProvider.get() directly,
        // App receives dagger.internal.c_2.a applied to the provider. The same holds for the SDK
        // and ad managers on the next two lines.
        App_MembersInjector.injectAnalyticsManager(app, dagger.internal.c_2.a(this.analyticsManagerProvider));
        App_MembersInjector.injectSdkManager(app, dagger.internal.c_2.a(this.sdkManagerProvider));
        App_MembersInjector.injectAdvManager(app, dagger.internal.c_2.a(this.advManagerProvider));
        return app;
    }

    /**
     * The constructor is private, so instances are made from inside this class. Both initializers
     * run in a fixed order before the constructor returns. That way every provider field is set
     * before inject or any subcomponent can read it.
     */
    private DaggerAppComponent(DataModule module, FrameworkModule module1, FeedLibraryModule module2, ViewModelModule module3, AppModule module4, App app) {
        this.initialize(module, module1, module2, module3, module4, app);
        // This runs after initialize with the same modules and App. Moving a provider assignment
        // from one method to the other can change the order in which the fields are set.
        this.initialize2(module, module1, module2, module3, module4, app);
    }

    /**
     * Injects fields into an FcmService. The service passed to the constructor is not stored. Only
     * the instance given to inject is populated.
     */
    private final class FcmServiceSubcomponentImpl implements ServiceBindingModule_FcemService.FcmServiceSubcomponent {
        private FcmService injectFcmService(FcmService service) {
            // The two use cases are passed through dagger.internal.c_2.a over their providers. The
            // navigator, managers and Gson are read with get() at the moment of injection.
            FcmService_MembersInjector.injectGetAppPreferencesUseCase(service,
                    dagger.internal.c_2.a(DaggerAppComponent.this.getAppPreferencesUseCaseProvider));
            FcmService_MembersInjector.injectSaveLastPushPayloadUseCase(service,
                    dagger.internal.c_2.a(DaggerAppComponent.this.debugSaveLastPushPayloadUseCaseProvider));
            FcmService_MembersInjector.injectNavigator(service, DaggerAppComponent.this.navigatorProvider.get());
            FcmService_MembersInjector.injectAnalyticsManager(service, DaggerAppComponent.this.analyticsManagerProvider.get());
            FcmService_MembersInjector.injectSdkManager(service, DaggerAppComponent.this.sdkManagerProvider.get());
            // Gson comes from provideGsonProvider. Whatever that provider returns at injection
            // time is what the service keeps.
            FcmService_MembersInjector.injectGson(service, DaggerAppComponent.this.provideGsonProvider.get());
            return service;
        }

        /**
         * The constructor ignores its argument. The subcomponent keeps no reference to the service
         * it was created for.
         */
        private FcmServiceSubcomponentImpl(FcmService service) {
        }

        @Override
        public void inject(FcmService service) {
            injectFcmService(service);
        }
    }

    /**
     * The factory the injector map returns for FcmService.class. It creates one subcomponent per
     * service instance.
     */
    private final class FcmServiceSubcomponentFactory
            implements ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory {
        @Override
        public ServiceBindingModule_FcemService.FcmServiceSubcomponent create(FcmService service) {
            // The service goes through dagger.internal.h_2.b before the subcomponent is built. The
            // factories for the panels below do the same.
            dagger.internal.h_2.b(service);
            return new FcmServiceSubcomponentImpl(service);
        }
    }

    /**
     * Subcomponent for ForecastPanelFragment. The InfoPanel and VenuePanel subcomponents below
     * share its injection steps line for line. A change to one normally needs mirroring in the
     * other two.
     */
    private final class ForecastPanelFragmentSubcomponentImpl
            implements FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent {
        private ForecastPanelFragment injectForecastPanelFragment(ForecastPanelFragment fragment) {
            // The fragment's Android injector is set first, then the view model factory and the
            // scheduler through handroix.arch.ui.view.g_2. After those come the TokyoFragment
            // fields.
            dagger.android.support.g_2.a(fragment, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            handroix.arch.ui.view.g_2.b(fragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            handroix.arch.ui.view.g_2.a(fragment, DaggerAppComponent.this.provideSchedulerProvider.get());
            // Navigator, SDK and analytics managers are read from the shared component providers.
            // Every fragment injected here receives what those providers return at that time.
            TokyoFragment_MembersInjector.injectNavigator(fragment, DaggerAppComponent.this.navigatorProvider.get());
            TokyoFragment_MembersInjector.injectSdkManager(fragment, DaggerAppComponent.this.sdkManagerProvider.get());
            TokyoFragment_MembersInjector.injectAnalyticsManager(fragment, DaggerAppComponent.this.analyticsManagerProvider.get());
            // Each injection calls sharedPreferencesManager(), so every panel fragment gets a
            // fresh SharedPreferencesManager.
            TokyoFragment_MembersInjector.injectSharedPreferencesManager(fragment, DaggerAppComponent.this.sharedPreferencesManager());
            TokyoFragment_MembersInjector.injectTokyoViewFactory(fragment, new TokyoViewFactory());
            return fragment;
        }

        /**
         * The fragment argument is discarded. The subcomponent holds no state of its own.
         */
        private ForecastPanelFragmentSubcomponentImpl(ForecastPanelFragment fragment) {
        }

        @Override
        public void inject(ForecastPanelFragment fragment) {
            injectForecastPanelFragment(fragment);
        }
    }

    /**
     * Returned from the injector map for ForecastPanelFragment.class. It builds a new subcomponent
     * for each fragment passed to create.
     */
    private final class ForecastPanelFragmentSubcomponentFactory
            implements FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent create(ForecastPanelFragment fragment) {
            dagger.internal.h_2.b(fragment);
            return new ForecastPanelFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for InfoPanelFragment. It follows the same injection order as the forecast
     * panel: Android injector, view model factory, scheduler, then the TokyoFragment fields.
     */
    private final class InfoPanelFragmentSubcomponentImpl
            implements FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent {
        private InfoPanelFragment injectInfoPanelFragment(InfoPanelFragment fragment) {
            dagger.android.support.g_2.a(fragment, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            handroix.arch.ui.view.g_2.b(fragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            handroix.arch.ui.view.g_2.a(fragment, DaggerAppComponent.this.provideSchedulerProvider.get());
            TokyoFragment_MembersInjector.injectNavigator(fragment, DaggerAppComponent.this.navigatorProvider.get());
            TokyoFragment_MembersInjector.injectSdkManager(fragment, DaggerAppComponent.this.sdkManagerProvider.get());
            TokyoFragment_MembersInjector.injectAnalyticsManager(fragment, DaggerAppComponent.this.analyticsManagerProvider.get());
            TokyoFragment_MembersInjector.injectSharedPreferencesManager(fragment, DaggerAppComponent.this.sharedPreferencesManager());
            TokyoFragment_MembersInjector.injectTokyoViewFactory(fragment, new TokyoViewFactory());
            return fragment;
        }

        private InfoPanelFragmentSubcomponentImpl(InfoPanelFragment fragment) {
        }

        @Override
        public void inject(InfoPanelFragment fragment) {
            injectInfoPanelFragment(fragment);
        }
    }

    /**
     * Returned from the injector map for InfoPanelFragment.class. There is one subcomponent per
     * create call.
     */
    private final class InfoPanelFragmentSubcomponentFactory
            implements FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent create(InfoPanelFragment fragment) {
            dagger.internal.h_2.b(fragment);
            return new InfoPanelFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for VenuePanelFragment. It uses the same injection sequence and the same shared
     * providers as the other two panel fragments.
     */
    private final class VenuePanelFragmentSubcomponentImpl
            implements FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent {
        private VenuePanelFragment injectVenuePanelFragment(VenuePanelFragment fragment) {
            // The Android injector must come before the view model factory and the scheduler,
            // matching the other panel injectors.
            dagger.android.support.g_2.a(fragment, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            handroix.arch.ui.view.g_2.b(fragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            handroix.arch.ui.view.g_2.a(fragment, DaggerAppComponent.this.provideSchedulerProvider.get());
            TokyoFragment_MembersInjector.injectNavigator(fragment, DaggerAppComponent.this.navigatorProvider.get());
            TokyoFragment_MembersInjector.injectSdkManager(fragment, DaggerAppComponent.this.sdkManagerProvider.get());
            TokyoFragment_MembersInjector.injectAnalyticsManager(fragment, DaggerAppComponent.this.analyticsManagerProvider.get());
            TokyoFragment_MembersInjector.injectSharedPreferencesManager(fragment, DaggerAppComponent.this.sharedPreferencesManager());
            TokyoFragment_MembersInjector.injectTokyoViewFactory(fragment, new TokyoViewFactory());
            return fragment;
        }

        /**
         * The constructor argument is unused, as in the other panel subcomponents.
         */
        private VenuePanelFragmentSubcomponentImpl(VenuePanelFragment fragment) {
        }

        @Override
        public void inject(VenuePanelFragment fragment) {
            injectVenuePanelFragment(fragment);
        }
    }
}
