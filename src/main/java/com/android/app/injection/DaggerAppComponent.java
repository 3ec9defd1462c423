package com.android.app.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.datasource.NotificationsDataSource;
import com.android.app.datasource.PreferencesDataSource;
import com.android.app.datasource.RemoteDataSource;
import com.android.app.datasource.UserDataSource;
import com.android.app.framework.api.TokyoApi;
import com.android.app.framework.api.mapper.LiveEventsEntityMapper;
import com.android.app.framework.api.mapper.LiveEventsUnitEntityMapper;
import com.android.app.framework.api.mapper.MedalStandingsEntityMapper;
import com.android.app.framework.datasource.PreferencesDataSourceImpl;
import com.android.app.framework.datasource.RemoteDataSourceImpl;
import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.SharedPreferencesManager;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.analytics.tracker.SegmentMiddleware;
import com.android.app.framework.manager.analytics.tracker.SegmentTracker;
import com.android.app.framework.manager.sdk.AtosSdk;
import com.android.app.framework.manager.sdk.FanhubSdk;
import com.android.app.framework.manager.sdk.GigyaSdk;
import com.android.app.framework.manager.sdk.OneTrustSdk;
import com.android.app.framework.manager.sdk.SamsungSdk;
import com.android.app.framework.manager.sdk.Sdk;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.repository.AppPreferencesRepository;
import com.android.app.repository.AppPreferencesRepositoryImpl;
import com.android.app.repository.CountdownRepository;
import com.android.app.repository.CountdownRepositoryImpl;
import com.android.app.repository.DebugRepository;
import com.android.app.repository.DebugRepositoryImpl;
import com.android.app.repository.LiveEventsRepository;
import com.android.app.repository.LiveEventsRepositoryImpl;
import com.android.app.repository.MedalStandingsRepository;
import com.android.app.repository.MedalStandingsRepositoryImpl;
import com.android.app.repository.NotificationsRepository;
import com.android.app.repository.NotificationsRepositoryImpl;
import com.android.app.repository.TokenizeUrlRepository;
import com.android.app.repository.TokenizeUrlRepositoryImpl;
import com.android.app.repository.TriggerRepository;
import com.android.app.repository.UserRepository;
import com.android.app.ui.App;
import com.android.app.ui.Navigator;
import com.android.app.ui.viewmodel.AdvTesterViewModel;
import com.android.app.ui.viewmodel.ConfigViewModel;
import com.android.app.ui.viewmodel.DevModeDialogViewModel;
import com.android.app.ui.viewmodel.DevModeViewModel;
import com.android.app.ui.viewmodel.FavoritesViewModel;
import com.android.app.ui.viewmodel.FeedViewModel;
import com.android.app.ui.viewmodel.NotificationsEventsViewModel;
import com.android.app.ui.viewmodel.NotificationsMedalsViewModel;
import com.android.app.ui.viewmodel.NotificationsViewModel;
import com.android.app.ui.viewmodel.OnboardingViewModel;
import com.android.app.ui.viewmodel.OneTrustViewModel;
import com.android.app.ui.viewmodel.ScreenViewModel;
import com.android.app.ui.viewmodel.SplashViewModel;
import com.android.app.usecase.DebugDisableDeveloperModeUseCase;
import com.android.app.usecase.DebugEnableAdvTesterUseCase;
import com.android.app.usecase.DebugEnableDeveloperModeUseCase;
import com.android.app.usecase.DebugResetOnboardingUseCase;
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase;
import com.android.app.usecase.DebugSubscribeTestTopicUseCase;
import com.android.app.usecase.DebugSubscribeTopicUseCase;
import com.android.app.usecase.DebugUnsubscribeTopicUseCase;
import com.android.app.usecase.DeleteFavouriteCountryUseCase;
import com.android.app.usecase.DeleteFavouriteDisciplineUseCase;
import com.android.app.usecase.EnableTopicSubscriptionUseCase;
import com.android.app.usecase.ForceProdDisableDeveloperModeUseCase;
import com.android.app.usecase.GetAppPreferencesUseCase;
import com.android.app.usecase.GetUserUseCase;
import com.android.app.usecase.InitGigyaUseCase;
import com.android.app.usecase.SaveCountryNotificationsUseCase;
import com.android.app.usecase.SaveDisciplineNotificationsUseCase;
import com.android.app.usecase.SaveFavouriteCountryUseCase;
import com.android.app.usecase.SaveFavouriteDisciplinesUseCase;
import com.android.app.usecase.SaveNewsNotificationsUseCase;
import com.android.app.usecase.SaveOnboardingStepUseCase;
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase;
import com.android.app.usecase.SetFirstLaunchUseCase;
import com.android.app.usecase.SetOneTrustCompleted;
import com.android.app.usecase.SetOneTrustPreferencesUseCase;
import com.android.app.usecase.ShowScreenSetUseCase;
import com.android.app.usecase.ToggleCelsiusUseCase;
import com.android.app.usecase.ToggleParalympicUseCase;
import com.android.app.usecase.TokenizeVideoUrlUseCase;
import com.renrovo.android.feed.usecase.c_2;
import com.renrovo.android.feed.usecase.d_2;
import com.renrovo.android.feed.usecase.e_2;
import com.renrovo.android.feed.usecase.f_2;
import com.renrovo.android.feed.usecase.g_2;
import com.renrovo.android.feed.usecase.h_2;
import com.renrovo.android.feed.usecase.i;
import com.renrovo.android.feed.usecase.j;
import com.renrovo.android.feed.usecase.k;
import com.google.gson.Gson;

import handroix.arch.ui.viewmodel.b_2;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.t;

/**
 * Implements AppComponent by holding one javax.inject.Provider per binding; every field is
 * non-final, so each must be assigned before anything calls get() on it, or that call fails with a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Application provider sits first because the Context provider and most framework providers
   * below it derive from the application instance.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideApplicationContextProvider;

  /**
   * The HTTP client, Gson and the retrofit2 type feed the TokyoApi provider, so replacing any one
   * of them changes how every remote call is built and parsed.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<t> provideRetrofitProvider;

  private Provider<TokyoApi> provideTokyoApiProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<SamsungSdk> samsungSdkProvider;

  private Provider<OneTrustSdk> oneTrustSdkProvider;

  private Provider<GigyaSdk> gigyaSdkProvider;

  private Provider<AtosSdk> atosSdkProvider;

  private Provider<FanhubSdk> fanhubSdkProvider;

  /**
   * A single provider of the whole Sdk list; SdkManager receives the list rather than the
   * individual SDK providers, so a new Sdk has to be added to the list to reach the manager.
   */
  private Provider<List<Sdk>> provideSdkListProvider;

  private Provider<SdkManager> sdkManagerProvider;

  private Provider<App> applicationProvider;

  private Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  /**
   * The Impl providers and the interface-typed providers below are kept as separate fields so
   * callers asking for the RemoteDataSource or PreferencesDataSource interface never depend on the
   * concrete classes.
   */
  private Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

  private Provider<PreferencesDataSourceImpl> preferencesDataSourceImplProvider;

  /**
   * Typed as the interface; whatever this yields is what repositories and use cases see as the
   * remote source.
   */
  private Provider<RemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<PreferencesDataSource> provideLocalDataSourceProvider;

  private Provider<c_2> provideGetConfigUseCaseProvider;

  private Provider<i> provideSaveLanguageUseCaseProvider;

  private Provider<g_2> provideSaveEnvironmentUseCaseProvider;

  /**
   * Held with its fully qualified name because a different b_2 and d_2 are already imported from
   * other packages in this file.
   */
  private Provider<handroix.arch.d_2> provideSchedulerProvider;

  private Provider<b_2> hdxViewModelFactoryProvider;

  private Provider<DebugSaveLastPushPayloadUseCase> debugSaveLastPushPayloadUseCaseProvider;

  private Provider<SetOneTrustPreferencesUseCase> setOneTrustPreferencesUseCaseProvider;

  private Provider<SegmentMiddleware> segmentMiddlewareProvider;

  private Provider<d_2> provideGetFeedUsecaseProvider;

  private Provider<e_2> provideGetRecommendationFeedUsecaseProvider;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<UserDataSource> provideUserDataSourceProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * The ViewModelProvider.Factory exposed to the UI; it is a separate field from the library
   * factory provider above it, so both must stay assigned for ViewModels to be created.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<OneTrustViewModel> oneTrustViewModelProvider;

  /**
   * Every ViewModel binding below has a concrete-typed provider and a second one typed as
   * ViewModel; only the ViewModel-typed one can be placed in the class-keyed map.
   */
  private Provider<ViewModel> provideOnTrustViewModelProvider;

  private Provider<AdvManager> advManagerProvider;

  private Provider<SegmentTracker> segmentTrackerProvider;

  private Provider<ViewModel> provideScreenViewModelProvider;

  private Provider<ViewModel> provideSplashViewModelProvider;

  /**
   * Written fully qualified because a_2 and b_2 would otherwise collide with the b_2 imported from
   * the handroix package.
   */
  private Provider<com.renrovo.android.feed.usecase.a_2> provideClearSectionFilterUseCaseProvider;

  private Provider<f_2> provideGetSectionFiltersUseCaseProvider;

  private Provider<com.renrovo.android.feed.usecase.b_2> provideDevToggleIntegrationEnableUseCaseProvider;

  private Provider<h_2> provideSaveItemErrorUsecaseProvider;

  private Provider<j> provideSaveSectionFiltersUseCaseProvider;

  private Provider<k> provideSwitchIntegrationEnvironmentProvider;

  private Provider<ViewModel> provideFeedViewModelProvider;

  private Provider<ViewModel> provideVideoViewModelProvider;

  private Provider<ViewModel> provideConfigViewModelProvider;

  /**
   * Each subcomponent factory provider backs one activity, fragment or service; a screen with no
   * factory here cannot be injected through this component.
   */
  private Provider<ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent.Factory> tokyoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory> deeplinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory> notificationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent.Factory> notificationEventsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent.Factory> notificationMedalsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent.Factory> comingSoonFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent.Factory> disabledFeatureFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent.Factory> fanhubFullScreenFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory> fullScreenGalleryActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent.Factory> containerFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent.Factory> instantVideoDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent.Factory> filterPickerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent.Factory> filterPanelFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent.Factory> developerModeDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent.Factory> pagerFragmentSubcomponentFactoryProvider;

  private Provider<DevModeViewModel> devModeViewModelProvider;

  /**
   * Maps each ViewModel class to its provider; a class with no entry here has no provider the
   * factory can look up, so each new ViewModel needs both the map entry and the matching
   * ViewModel-typed field.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory> hdxLoaderDialogSubcomponentFactoryProvider;

  /**
   * Consumed by the notifications repository and the topic subscription use cases, so it has to be
   * assigned before those providers are built.
   */
  private Provider<NotificationsDataSource> provideNotificationsDataSourceProvider;

  /**
   * The three repository Impl providers are kept next to their interface-typed providers further
   * down; changing an Impl changes every consumer of the matching interface.
   */
  private Provider<AppPreferencesRepositoryImpl> appPreferencesRepositoryImplProvider;

  private Provider<CountdownRepositoryImpl> countdownRepositoryImplProvider;

  private Provider<DebugRepositoryImpl> debugRepositoryImplProvider;

  /**
   * The debug and developer-mode use cases all sit on the debug and preferences repositories, so
   * they share one source for the developer-mode flag.
   */
  private Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private Provider<DebugEnableDeveloperModeUseCase> debugEnableDeveloperModeUseCaseProvider;

  private Provider<DebugDisableDeveloperModeUseCase> debugDisableDeveloperModeUseCaseProvider;

  /**
   * Kept separate from the plain disable use case so a production build can switch developer mode
   * off through its own path.
   */
  private Provider<ForceProdDisableDeveloperModeUseCase> forceProdDisableDeveloperModeUseCaseProvider;

  private Provider<DebugEnableAdvTesterUseCase> debugEnableAdvTesterUseCaseProvider;

  private Provider<DebugResetOnboardingUseCase> debugResetOnboardingUseCaseProvider;

  private Provider<DebugSubscribeTestTopicUseCase> debugSubscribeTestTopicUseCaseProvider;

  private Provider<DebugSubscribeTopicUseCase> debugSubscribeTopicUseCaseProvider;

  private Provider<DebugUnsubscribeTopicUseCase> debugUnsubscribeTopicUseCaseProvider;

  private Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider;

  private Provider<ToggleCelsiusUseCase> toggleCelsiusUseCaseProvider;

  private Provider<ToggleParalympicUseCase> toggleParalympicUseCaseProvider;

  /**
   * The dev-mode dialog ViewModel gathers the debug use cases above; each must be assigned before
   * this provider is created.
   */
  private Provider<DevModeDialogViewModel> devModeDialogViewModelProvider;

  private Provider<ViewModel> provideDevModeViewModelProvider;

  private Provider<ViewModel> provideDevModeDialogViewModelProvider;

  /**
   * Developer-mode screens get their own activity and dialog factories, so they can be injected
   * without touching the regular screens.
   */
  private Provider<ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory> developerModeActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent.Factory> mascotPanelFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent.Factory> infoPanelFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent.Factory> forecastPanelFragmentSubcomponentFactoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<ScreenViewModel> screenViewModelProvider;

  private Provider<FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent.Factory> completeOnboardingDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent.Factory> loginDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent.Factory> atosFragmentSubcomponentFactoryProvider;

  private Provider<InitGigyaUseCase> initGigyaUseCaseProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<ViewModel> provideNotificationsViewModelProvider;

  private Provider<NotificationsEventsViewModel> notificationsEventsViewModelProvider;

  private Provider<ViewModel> provideNotificationsEventsViewModelProvider;

  private Provider<NotificationsMedalsViewModel> notificationsMedalsViewModelProvider;

  private Provider<ViewModel> provideNotificationsMedalsViewModelProvider;

  /**
   * The four notification save use cases are grouped because the onboarding and notifications
   * ViewModels both depend on them.
   */
  private Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider;

  private Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider;

  private Provider<SaveNewsNotificationsUseCase> saveNewsNotificationsUseCaseProvider;

  private Provider<SaveSpectatorInfoNotificationsUseCase> saveSpectatorInfoNotificationsUseCaseProvider;

  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  private Provider<ViewModel> provideOnboardingViewModelProvider;

  private Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider;

  private Provider<FavoritesViewModel> favoritesViewModelProvider;

  private Provider<ViewModel> provideFavoritesViewModelProvider;

  private Provider<DeleteFavouriteDisciplineUseCase> deleteFavouriteDisciplineUseCaseProvider;

  private Provider<DeleteFavouriteCountryUseCase> deleteFavouriteCountryUseCaseProvider;

  private Provider<SaveFavouriteCountryUseCase> saveFavouriteCountryUseCaseProvider;

  private Provider<SaveFavouriteDisciplinesUseCase> saveFavouriteDisciplinesUseCaseProvider;

  /**
   * Onboarding steps are bound as separate activities, numbered one to five by their binding
   * module names, each with its own factory.
   */
  private Provider<ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory> favoriteCountryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory> favoriteDisciplinesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent.Factory> onboardingPrivacyActivitySubcomponentFactoryProvider;

  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

  private Provider<ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent.Factory> onboardingSuggestedNationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent.Factory> onboardingNotificationsActivitySubcomponentFactoryProvider;

  /**
   * The only service-scoped subcomponent in this component; messaging service injection depends on
   * it.
   */
  private Provider<ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  private Provider<TokenizeUrlRepositoryImpl> tokenizeUrlRepositoryImplProvider;

  private Provider<TokenizeVideoUrlUseCase> tokenizeVideoUrlUseCaseProvider;

  private Provider<FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

  /**
   * Interface-typed repository providers; consumers should depend on these rather than on the Impl
   * fields so the concrete class can be swapped in one place.
   */
  private Provider<CountdownRepository> provideCountdownRepositoryProvider;

  private Provider<DebugRepository> provideDebugRepositoryProvider;

  private Provider<AppPreferencesRepository> provideAppPreferencesRepositoryProvider;

  private Provider<LiveEventsRepository> provideLiveEventsRepositoryProvider;

  private Provider<MedalStandingsRepository> provideMedalStandingsRepositoryProvider;

  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  private Provider<TokenizeUrlRepository> provideTokenizeRepositoryProvider;

  private Provider<TriggerRepository> provideTriggerRepositoryProvider;

  /**
   * The entity mappers are separate providers so the medal and live-event repositories receive
   * them by injection instead of creating their own.
   */
  private Provider<MedalStandingsEntityMapper> medalStandingsEntityMapperProvider;

  private Provider<MedalStandingsRepositoryImpl> medalStandingsRepositoryImplProvider;

  private Provider<LiveEventsEntityMapper> liveEventsEntityMapperProvider;

  private Provider<LiveEventsUnitEntityMapper> liveEventsUnitEntityMapperProvider;

  /**
   * Built from both live-events mappers above, which must be assigned first.
   */
  private Provider<LiveEventsRepositoryImpl> liveEventsRepositoryImplProvider;

  private Provider<FeedViewModel> feedViewModelProvider;

  private Provider<AdvTesterViewModel> advTesterViewModelProvider;

  private Provider<ViewModel> provideAdvTesterViewModelProvider;

  private Provider<ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory> advTesterActivitySubcomponentFactoryProvider;

  /**
   * Paired with the first-launch use case; both record one-time steps at startup and are kept
   * together with the splash and consent providers they serve.
   */
  private Provider<SetOneTrustCompleted> setOneTrustCompletedProvider;

  private Provider<SetFirstLaunchUseCase> setFirstLaunchUseCaseProvider;

}
