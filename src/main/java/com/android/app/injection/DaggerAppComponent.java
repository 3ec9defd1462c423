/*
 * Builds the app's object graph and injects it into Android classes. The constructor runs
 * initialize and then initialize2, which assign provider fields in dependency order. Providers
 * wrapped in DoubleCheck build one object per component and reuse it, while plain factories build
 * a new object on every get(). Activities, fragments, dialogs and the push service reach their
 * members through a dispatching injector, whose class-to-factory map is rebuilt on each request.
 * Custom views go through a separate view component that constructs widget view models directly.
 * An App instance must be handed to the builder before build() succeeds.
 */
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
import com.android.app.framework.api.mapper.LiveEventsEntityMapper_Factory;
import com.android.app.framework.api.mapper.LiveEventsParticipantEntityMapper_Factory;
import com.android.app.framework.api.mapper.LiveEventsUnitEntityMapper;
import com.android.app.framework.api.mapper.LiveEventsUnitEntityMapper_Factory;
import com.android.app.framework.api.mapper.MedalStandingsEntityMapper;
import com.android.app.framework.api.mapper.MedalStandingsEntityMapper_Factory;
import com.android.app.framework.api.mapper.MedalStandingsTotalEntityMapper_Factory;
import com.android.app.framework.datasource.NotificationsDataSourceImpl_Factory;
import com.android.app.framework.datasource.PreferencesDataSourceImpl;
import com.android.app.framework.datasource.PreferencesDataSourceImpl_Factory;
import com.android.app.framework.datasource.RemoteDataSourceImpl;
import com.android.app.framework.datasource.RemoteDataSourceImpl_Factory;
import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.datasource.TokyoFeedUrlResolver_Factory;
import com.android.app.framework.datasource.UserDataSourceImpl;
import com.android.app.framework.datasource.UserDataSourceImpl_Factory;
import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.ConfigManager_Factory;
import com.android.app.framework.manager.SharedPreferencesManager;
import com.android.app.framework.manager.SharedPreferencesManager_Factory;
import com.android.app.framework.manager.WebViewManager;
import com.android.app.framework.manager.WebViewManager_Factory;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.adv.AdvManager_Factory;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.analytics.AnalyticsManager_Factory;
import com.android.app.framework.manager.analytics.tracker.SegmentMiddleware;
import com.android.app.framework.manager.analytics.tracker.SegmentMiddleware_Factory;
import com.android.app.framework.manager.analytics.tracker.SegmentTracker;
import com.android.app.framework.manager.analytics.tracker.SegmentTracker_Factory;
import com.android.app.framework.manager.push.FcmService;
import com.android.app.framework.manager.push.FcmService_MembersInjector;
import com.android.app.framework.manager.sdk.AtosSdk;
import com.android.app.framework.manager.sdk.AtosSdk_Factory;
import com.android.app.framework.manager.sdk.FanhubSdk;
import com.android.app.framework.manager.sdk.FanhubSdk_Factory;
import com.android.app.framework.manager.sdk.GigyaSdk;
import com.android.app.framework.manager.sdk.GigyaSdk_Factory;
import com.android.app.framework.manager.sdk.OneTrustSdk;
import com.android.app.framework.manager.sdk.OneTrustSdk_Factory;
import com.android.app.framework.manager.sdk.SamsungSdk;
import com.android.app.framework.manager.sdk.SamsungSdk_Factory;
import com.android.app.framework.manager.sdk.Sdk;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.framework.manager.sdk.SdkManager_Factory;
import com.android.app.repository.AppPreferencesRepository;
import com.android.app.repository.AppPreferencesRepositoryImpl;
import com.android.app.repository.AppPreferencesRepositoryImpl_Factory;
import com.android.app.repository.CountdownRepository;
import com.android.app.repository.CountdownRepositoryImpl;
import com.android.app.repository.CountdownRepositoryImpl_Factory;
import com.android.app.repository.DebugRepository;
import com.android.app.repository.DebugRepositoryImpl;
import com.android.app.repository.DebugRepositoryImpl_Factory;
import com.android.app.repository.LiveEventsRepository;
import com.android.app.repository.LiveEventsRepositoryImpl;
import com.android.app.repository.LiveEventsRepositoryImpl_Factory;
import com.android.app.repository.MedalStandingsRepository;
import com.android.app.repository.MedalStandingsRepositoryImpl;
import com.android.app.repository.MedalStandingsRepositoryImpl_Factory;
import com.android.app.repository.NotificationsRepository;
import com.android.app.repository.NotificationsRepositoryImpl;
import com.android.app.repository.NotificationsRepositoryImpl_Factory;
import com.android.app.repository.TokenizeUrlRepository;
import com.android.app.repository.TokenizeUrlRepositoryImpl;
import com.android.app.repository.TokenizeUrlRepositoryImpl_Factory;
import com.android.app.repository.TriggerRepository;
import com.android.app.repository.TriggerRepositoryImpl;
import com.android.app.repository.TriggerRepositoryImpl_Factory;
import com.android.app.repository.UserRepository;
import com.android.app.repository.LegacyUserRepositoryImpl;
import com.android.app.repository.LegacyUserRepositoryImpl_Factory;
import com.android.app.ui.App;
import com.android.app.ui.App_MembersInjector;
import com.android.app.ui.Navigator;
import com.android.app.ui.Navigator_Factory;
import com.android.app.ui.TokyoViewFactory;
import com.android.app.ui.view.activities.AdvTesterActivity;
import com.android.app.ui.view.activities.AdvTesterActivity_MembersInjector;
import com.android.app.ui.view.activities.DeeplinkActivity;
import com.android.app.ui.view.activities.DeeplinkActivity_MembersInjector;
import com.android.app.ui.view.activities.DeveloperModeActivity;
import com.android.app.ui.view.activities.DeveloperModeActivity_MembersInjector;
import com.android.app.ui.view.activities.FavoriteCountryActivity;
import com.android.app.ui.view.activities.FavoriteCountryActivity_MembersInjector;
import com.android.app.ui.view.activities.FavoriteDisciplinesActivity;
import com.android.app.ui.view.activities.FavoriteDisciplinesActivity_MembersInjector;
import com.android.app.ui.view.activities.FavoritesActivity;
import com.android.app.ui.view.activities.FavoritesActivity_MembersInjector;
import com.android.app.ui.view.activities.NotificationEventsActivity;
import com.android.app.ui.view.activities.NotificationEventsActivity_MembersInjector;
import com.android.app.ui.view.activities.NotificationMedalsActivity;
import com.android.app.ui.view.activities.NotificationMedalsActivity_MembersInjector;
import com.android.app.ui.view.activities.NotificationsActivity;
import com.android.app.ui.view.activities.NotificationsActivity_MembersInjector;
import com.android.app.ui.view.activities.OnboardingNotificationsActivity;
import com.android.app.ui.view.activities.OnboardingNotificationsActivity_MembersInjector;
import com.android.app.ui.view.activities.OnboardingPrivacyActivity;
import com.android.app.ui.view.activities.OnboardingPrivacyActivity_MembersInjector;
import com.android.app.ui.view.activities.OnboardingSuggestedNationActivity;
import com.android.app.ui.view.activities.OnboardingSuggestedNationActivity_MembersInjector;
import com.android.app.ui.view.activities.SplashActivity;
import com.android.app.ui.view.activities.SplashActivity_MembersInjector;
import com.android.app.ui.view.activities.TokyoActivity;
import com.android.app.ui.view.activities.TokyoActivity_MembersInjector;
import com.android.app.ui.view.activities.WebViewActivity;
import com.android.app.ui.view.activities.WebViewActivity_MembersInjector;
import com.android.app.ui.view.adapters.CustomTargetAdapter;
import com.android.app.ui.view.adapters.IntegrationsAdapter;
import com.android.app.ui.view.adapters.TopicsAdapter;
import com.android.app.ui.view.dialogs.CompleteOnboardingDialogFragment;
import com.android.app.ui.view.dialogs.DatePickerFragment;
import com.android.app.ui.view.dialogs.DeveloperModeDialogFragment;
import com.android.app.ui.view.dialogs.FilterPanelFragment;
import com.android.app.ui.view.dialogs.FilterPickerFragment;
import com.android.app.ui.view.dialogs.ForecastPanelFragment;
import com.android.app.ui.view.dialogs.InfoPanelFragment;
import com.android.app.ui.view.dialogs.InstantVideoDialogFragment;
import com.android.app.ui.view.dialogs.InstantVideoDialogFragment_MembersInjector;
import com.android.app.ui.view.dialogs.LoginDialogFragment;
import com.android.app.ui.view.dialogs.MascotPanelFragment;
import com.android.app.ui.view.dialogs.VenuePanelFragment;
import com.android.app.ui.view.fixed.VideoPlayerView;
import com.android.app.ui.view.fixed.VideoPlayerView_MembersInjector;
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
import com.android.app.ui.view.items.ItemView;
import com.android.app.ui.view.items.ItemView_MembersInjector;
import com.android.app.ui.view.items.MedalTallySectionView;
import com.android.app.ui.view.items.MedalTallySectionView_MembersInjector;
import com.android.app.ui.view.items.OmegaCountdownItemView;
import com.android.app.ui.view.items.OmegaCountdownItemView_MembersInjector;
import com.android.app.ui.view.sections.CarouselView;
import com.android.app.ui.view.sections.CarouselView_MembersInjector;
import com.android.app.ui.view.sections.ClusterLiveBlogSectionView;
import com.android.app.ui.view.sections.ClusterLiveBlogSectionView_MembersInjector;
import com.android.app.ui.view.sections.MyScheduleSectionView;
import com.android.app.ui.view.sections.MyScheduleSectionView_MembersInjector;
import com.android.app.ui.view.widgets.TokyoTextView;
import com.android.app.ui.viewmodel.AdvTesterViewModel;
import com.android.app.ui.viewmodel.AdvTesterViewModel_Factory;
import com.android.app.ui.viewmodel.CarouselViewModel;
import com.android.app.ui.viewmodel.ConfigViewModel;
import com.android.app.ui.viewmodel.ConfigViewModel_Factory;
import com.android.app.ui.viewmodel.DevModeDialogViewModel;
import com.android.app.ui.viewmodel.DevModeDialogViewModel_Factory;
import com.android.app.ui.viewmodel.DevModeViewModel;
import com.android.app.ui.viewmodel.DevModeViewModel_Factory;
import com.android.app.ui.viewmodel.FavoritesViewModel;
import com.android.app.ui.viewmodel.FavoritesViewModel_Factory;
import com.android.app.ui.viewmodel.FeedViewModel;
import com.android.app.ui.viewmodel.FeedViewModel_Factory;
import com.android.app.ui.viewmodel.ItemViewModel;
import com.android.app.ui.viewmodel.LiveBlogWidgetViewModel;
import com.android.app.ui.viewmodel.MedalTallyWidgetViewModel;
import com.android.app.ui.viewmodel.MyScheduleWidgetViewModel;
import com.android.app.ui.viewmodel.NotificationsEventsViewModel;
import com.android.app.ui.viewmodel.NotificationsEventsViewModel_Factory;
import com.android.app.ui.viewmodel.NotificationsMedalsViewModel;
import com.android.app.ui.viewmodel.NotificationsMedalsViewModel_Factory;
import com.android.app.ui.viewmodel.NotificationsViewModel;
import com.android.app.ui.viewmodel.NotificationsViewModel_Factory;
import com.android.app.ui.viewmodel.OmegaCountdownViewModel;
import com.android.app.ui.viewmodel.OnboardingViewModel;
import com.android.app.ui.viewmodel.OnboardingViewModel_Factory;
import com.android.app.ui.viewmodel.OneTrustViewModel;
import com.android.app.ui.viewmodel.OneTrustViewModel_Factory;
import com.android.app.ui.viewmodel.ScreenViewModel;
import com.android.app.ui.viewmodel.ScreenViewModel_Factory;
import com.android.app.ui.viewmodel.SplashViewModel;
import com.android.app.ui.viewmodel.SplashViewModel_Factory;
import com.android.app.ui.viewmodel.VideoViewModel;
import com.android.app.ui.viewmodel.VideoViewModel_Factory;
import com.android.app.usecase.DebugDisableDeveloperModeUseCase;
import com.android.app.usecase.DebugDisableDeveloperModeUseCase_Factory;
import com.android.app.usecase.DebugEnableAdvTesterUseCase;
import com.android.app.usecase.DebugEnableAdvTesterUseCase_Factory;
import com.android.app.usecase.DebugEnableDeveloperModeUseCase;
import com.android.app.usecase.DebugEnableDeveloperModeUseCase_Factory;
import com.android.app.usecase.DebugResetOnboardingUseCase;
import com.android.app.usecase.DebugResetOnboardingUseCase_Factory;
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase;
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase_Factory;
import com.android.app.usecase.DebugSubscribeTestTopicUseCase;
import com.android.app.usecase.DebugSubscribeTestTopicUseCase_Factory;
import com.android.app.usecase.DebugSubscribeTopicUseCase;
import com.android.app.usecase.DebugSubscribeTopicUseCase_Factory;
import com.android.app.usecase.DebugUnsubscribeTopicUseCase;
import com.android.app.usecase.DebugUnsubscribeTopicUseCase_Factory;
import com.android.app.usecase.DeleteFavouriteCountryUseCase;
import com.android.app.usecase.DeleteFavouriteCountryUseCase_Factory;
import com.android.app.usecase.DeleteFavouriteDisciplineUseCase;
import com.android.app.usecase.DeleteFavouriteDisciplineUseCase_Factory;
import com.android.app.usecase.EnableTopicSubscriptionUseCase;
import com.android.app.usecase.EnableTopicSubscriptionUseCase_Factory;
import com.android.app.usecase.ForceProdDisableDeveloperModeUseCase;
import com.android.app.usecase.ForceProdDisableDeveloperModeUseCase_Factory;
import com.android.app.usecase.GetAppPreferencesUseCase;
import com.android.app.usecase.GetAppPreferencesUseCase_Factory;
import com.android.app.usecase.GetCountdownUseCase;
import com.android.app.usecase.GetLiveEventsUseCase;
import com.android.app.usecase.GetMedalStandingsUseCase;
import com.android.app.usecase.GetUserUseCase;
import com.android.app.usecase.GetUserUseCase_Factory;
import com.android.app.usecase.InitGigyaUseCase;
import com.android.app.usecase.InitGigyaUseCase_Factory;
import com.android.app.usecase.SaveCountryNotificationsUseCase;
import com.android.app.usecase.SaveCountryNotificationsUseCase_Factory;
import com.android.app.usecase.SaveDisciplineNotificationsUseCase;
import com.android.app.usecase.SaveDisciplineNotificationsUseCase_Factory;
import com.android.app.usecase.SaveFavouriteCountryUseCase;
import com.android.app.usecase.SaveFavouriteCountryUseCase_Factory;
import com.android.app.usecase.SaveFavouriteDisciplinesUseCase;
import com.android.app.usecase.SaveFavouriteDisciplinesUseCase_Factory;
import com.android.app.usecase.SaveNewsNotificationsUseCase;
import com.android.app.usecase.SaveNewsNotificationsUseCase_Factory;
import com.android.app.usecase.SaveOnboardingStepUseCase;
import com.android.app.usecase.SaveOnboardingStepUseCase_Factory;
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase;
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase_Factory;
import com.android.app.usecase.SetFirstLaunchUseCase;
import com.android.app.usecase.SetFirstLaunchUseCase_Factory;
import com.android.app.usecase.SetOneTrustCompleted;
import com.android.app.usecase.SetOneTrustCompleted_Factory;
import com.android.app.usecase.SetOneTrustPreferencesUseCase;
import com.android.app.usecase.SetOneTrustPreferencesUseCase_Factory;
import com.android.app.usecase.ShowScreenSetUseCase;
import com.android.app.usecase.ShowScreenSetUseCase_Factory;
import com.android.app.usecase.ToggleCelsiusUseCase;
import com.android.app.usecase.ToggleCelsiusUseCase_Factory;
import com.android.app.usecase.ToggleParalympicUseCase;
import com.android.app.usecase.ToggleParalympicUseCase_Factory;
import com.android.app.usecase.TokenizeVideoUrlUseCase;
import com.android.app.usecase.TokenizeVideoUrlUseCase_Factory;
import com.android.app.usecase.TriggerUseCase;
import com.android.app.usecase.TriggerUseCase_Factory;
import com.android.app.usecase.UpdateTerritoryTopicUseCase;
import com.android.app.usecase.UpdateTerritoryTopicUseCase_Factory;
import com.renrovo.android.feed.usecase.GetConfigUseCase;
import com.renrovo.android.feed.usecase.GetFeedUseCase;
import com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase;
import com.renrovo.android.feed.usecase.GetSectionFiltersUseCase;
import com.renrovo.android.feed.usecase.SaveEnvironmentUseCase;
import com.renrovo.android.feed.usecase.SaveItemErrorUseCase;
import com.renrovo.android.feed.usecase.SaveLanguageUseCase;
import com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase;
import com.renrovo.android.feed.usecase.SwitchIntegrationEnvironmentUseCase;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

import handroix.arch.ui.viewmodel.ViewModelFactory;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provider fields are filled once during construction and read by every injection helper below, so
 * all injections from one component instance share the cached objects. The nested subcomponents
 * are inner classes with no state of their own; unqualified field names inside them resolve to
 * this component's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Application supplied by AppModule from applicationProvider. UserDataSourceImpl and the
   * Fanhub, Gigya, Samsung and OneTrust wrappers read this one, whereas AtosSdk reads
   * applicationProvider directly.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached Context from AppModule, derived from the App instance. It feeds preferences, config,
   * analytics, navigation and several view models.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Cached HTTP client from FrameworkModule; its only consumer here is the Retrofit provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached Gson shared by Retrofit, the push service, SplashActivity and the ItemView and
   * CarouselView families, so all of them parse with the same configured instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached Retrofit assembled from the HTTP client, Gson and the scheduler provider. It is the
   * single source of the TokyoApi below.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached API client created from Retrofit. RemoteDataSourceImpl is its sole consumer in this
   * component.
   */
  private Provider<TokyoApi> provideTokyoApiProvider;

  /**
   * Unscoped, so each get() yields a new manager. Fragment injection does not read this provider;
   * it calls sharedPreferencesManager() instead, which also builds a fresh manager per fragment.
   */
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<SamsungSdk> samsungSdkProvider;

  private Provider<OneTrustSdk> oneTrustSdkProvider;

  private Provider<GigyaSdk> gigyaSdkProvider;

  private Provider<AtosSdk> atosSdkProvider;

  private Provider<FanhubSdk> fanhubSdkProvider;

  /**
   * Cached list assembled by FrameworkModule from the five SDK wrapper providers. SdkManager
   * receives this list, so adding a wrapper means touching both the module and the initialize call
   * that passes the providers.
   */
  private Provider<List<Sdk>> provideSdkListProvider;

  /**
   * Cached SdkManager built from the application, ConfigManager and the SDK list. Fragments,
   * several activities, the push service, the App and the developer-mode integrations adapter all
   * get this one instance.
   */
  private Provider<SdkManager> sdkManagerProvider;

  /**
   * Returns the exact App passed to the builder on every get(). It is the root from which the
   * Context and Application providers are derived.
   */
  private Provider<App> applicationProvider;

  /**
   * Unscoped: each get() constructs a new resolver, and with it a new GetAppPreferencesUseCase
   * through the unscoped use-case provider.
   */
  private Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  /**
   * Unscoped implementation provider. Repositories never read it directly; they read
   * provideRemoteDataSourceProvider, which caches what DataModule returns from it.
   */
  private Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

  /**
   * Unscoped wrapper around the shared-preferences manager. Like the remote one, it is read only
   * through the cached module provider below.
   */
  private Provider<PreferencesDataSourceImpl> preferencesDataSourceImplProvider;

  /**
   * Cached remote data source. The countdown, live events, medal standings, tokenize and trigger
   * repositories all read from this single instance.
   */
  private Provider<RemoteDataSource> provideRemoteDataSourceProvider;

  /**
   * Cached preferences-backed data source. The app-preferences, user, debug, notifications and
   * trigger repositories share it.
   */
  private Provider<PreferencesDataSource> provideLocalDataSourceProvider;

  /**
   * Cached feed-library use case created by FeedLibraryModule with no other inputs from this
   * component. It is passed to ConfigManager and to several topic and notification use cases.
   */
  private Provider<GetConfigUseCase> provideGetConfigUseCaseProvider;

  private Provider<SaveLanguageUseCase> provideSaveLanguageUseCaseProvider;

  private Provider<SaveEnvironmentUseCase> provideSaveEnvironmentUseCaseProvider;

  /**
   * Cached scheduler provider passed to the app's use-case factories, Retrofit, the item views and
   * the base activity, fragment and dialog classes.
   */
  private Provider<handroix.arch.SchedulerProvider> provideSchedulerProvider;

  /**
   * Cached view-model factory built over the class-to-provider map. It is the input to AppModule's
   * ViewModelProvider.Factory binding.
   */
  private Provider<ViewModelFactory> hdxViewModelFactoryProvider;

  private Provider<DebugSaveLastPushPayloadUseCase> debugSaveLastPushPayloadUseCaseProvider;

  private Provider<SetOneTrustPreferencesUseCase> setOneTrustPreferencesUseCaseProvider;

  private Provider<SegmentMiddleware> segmentMiddlewareProvider;

  private Provider<GetFeedUseCase> provideGetFeedUsecaseProvider;

  private Provider<GetRecommendationFeedUseCase> provideGetRecommendationFeedUsecaseProvider;

  /**
   * Cached ConfigManager. Nearly all view models, the analytics stack and SdkManager depend on it,
   * so it is created early in initialize.
   */
  private Provider<ConfigManager> configManagerProvider;

  private Provider<UserDataSource> provideUserDataSourceProvider;

  /**
   * Unscoped use case read by ConfigManager, FanhubSdk, SamsungSdk and ScreenViewModel. Each get()
   * builds a new use case over the shared scheduler and user repository.
   */
  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider;

  /**
   * Cached AnalyticsManager combining Context, ConfigManager and SegmentTracker. Most UI classes
   * and several SDK wrappers receive this same object.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Cached user repository returned by DataModule from the LegacyUserRepositoryImpl provider. The
   * user-related use cases all read it.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Cached ViewModelProvider.Factory that base activities, fragments and dialogs receive during
   * injection.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Cached Navigator built from Context and SdkManager. It is also the input to WebViewManager.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<OneTrustViewModel> oneTrustViewModelProvider;

  /**
   * The OneTrust entry of the view-model map. Like the other Provider<ViewModel> fields, it adapts
   * a concrete view-model provider through ViewModelModule.
   */
  private Provider<ViewModel> provideOnTrustViewModelProvider;

  /**
   * Cached AdvManager. The App gets it lazily, TokyoActivity eagerly and ItemViewModel per
   * construction, but all of them resolve to the same instance.
   */
  private Provider<AdvManager> advManagerProvider;

  /**
   * Cached tracker. Its middleware dependency is unscoped, but since the tracker is built once,
   * one middleware instance ends up inside it.
   */
  private Provider<SegmentTracker> segmentTrackerProvider;

  private Provider<ViewModel> provideScreenViewModelProvider;

  private Provider<ViewModel> provideSplashViewModelProvider;

  private Provider<com.renrovo.android.feed.usecase.ClearSectionFilterUseCase> provideClearSectionFilterUseCaseProvider;

  private Provider<GetSectionFiltersUseCase> provideGetSectionFiltersUseCaseProvider;

  private Provider<com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase> provideDevToggleIntegrationEnableUseCaseProvider;

  private Provider<SaveItemErrorUseCase> provideSaveItemErrorUsecaseProvider;

  private Provider<SaveSectionFiltersUseCase> provideSaveSectionFiltersUseCaseProvider;

  private Provider<SwitchIntegrationEnvironmentUseCase> provideSwitchIntegrationEnvironmentProvider;

  private Provider<ViewModel> provideFeedViewModelProvider;

  private Provider<ViewModel> provideVideoViewModelProvider;

  private Provider<ViewModel> provideConfigViewModelProvider;

  /**
   * Each subcomponent factory field below is an anonymous provider that returns a newly allocated,
   * stateless factory on every get(). The map returned by
   * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf hands these fields to the dispatching
   * injector.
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
   * Map of 14 view-model classes to their providers, built at the end of initialize2. A view model
   * whose class is missing here cannot be obtained from hdxViewModelFactoryProvider's input map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory> hdxLoaderDialogSubcomponentFactoryProvider;

  /**
   * Cached notifications data source created by DataModule from a NotificationsDataSourceImpl
   * factory that has no inputs. NotificationsRepositoryImpl reads it together with the local data
   * source.
   */
  private Provider<NotificationsDataSource> provideNotificationsDataSourceProvider;

  private Provider<AppPreferencesRepositoryImpl> appPreferencesRepositoryImplProvider;

  private Provider<CountdownRepositoryImpl> countdownRepositoryImplProvider;

  private Provider<DebugRepositoryImpl> debugRepositoryImplProvider;

  /**
   * Unscoped, so each get() builds a new GetAppPreferencesUseCase. The scheduler and
   * app-preferences repository inside it are cached, so every copy reads the same repository.
   */
  private Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private Provider<DebugEnableDeveloperModeUseCase> debugEnableDeveloperModeUseCaseProvider;

  private Provider<DebugDisableDeveloperModeUseCase> debugDisableDeveloperModeUseCaseProvider;

  private Provider<ForceProdDisableDeveloperModeUseCase> forceProdDisableDeveloperModeUseCaseProvider;

  private Provider<DebugEnableAdvTesterUseCase> debugEnableAdvTesterUseCaseProvider;

  private Provider<DebugResetOnboardingUseCase> debugResetOnboardingUseCaseProvider;

  private Provider<DebugSubscribeTestTopicUseCase> debugSubscribeTestTopicUseCaseProvider;

  private Provider<DebugSubscribeTopicUseCase> debugSubscribeTopicUseCaseProvider;

  private Provider<DebugUnsubscribeTopicUseCase> debugUnsubscribeTopicUseCaseProvider;

  private Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider;

  private Provider<ToggleCelsiusUseCase> toggleCelsiusUseCaseProvider;

  private Provider<ToggleParalympicUseCase> toggleParalympicUseCaseProvider;

  private Provider<DevModeDialogViewModel> devModeDialogViewModelProvider;

  private Provider<ViewModel> provideDevModeViewModelProvider;

  private Provider<ViewModel> provideDevModeDialogViewModelProvider;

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

  private Provider<ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory> favoriteCountryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory> favoriteDisciplinesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent.Factory> onboardingPrivacyActivitySubcomponentFactoryProvider;

  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

  private Provider<ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent.Factory> onboardingSuggestedNationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent.Factory> onboardingNotificationsActivitySubcomponentFactoryProvider;

  private Provider<ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  private Provider<TokenizeUrlRepositoryImpl> tokenizeUrlRepositoryImplProvider;

  private Provider<TokenizeVideoUrlUseCase> tokenizeVideoUrlUseCaseProvider;

  private Provider<FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

  private Provider<CountdownRepository> provideCountdownRepositoryProvider;

  private Provider<DebugRepository> provideDebugRepositoryProvider;

  private Provider<AppPreferencesRepository> provideAppPreferencesRepositoryProvider;

  private Provider<LiveEventsRepository> provideLiveEventsRepositoryProvider;

  private Provider<MedalStandingsRepository> provideMedalStandingsRepositoryProvider;

  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  private Provider<TokenizeUrlRepository> provideTokenizeRepositoryProvider;

  private Provider<TriggerRepository> provideTriggerRepositoryProvider;

  private Provider<MedalStandingsEntityMapper> medalStandingsEntityMapperProvider;

  private Provider<MedalStandingsRepositoryImpl> medalStandingsRepositoryImplProvider;

  private Provider<LiveEventsEntityMapper> liveEventsEntityMapperProvider;

  private Provider<LiveEventsUnitEntityMapper> liveEventsUnitEntityMapperProvider;

  private Provider<LiveEventsRepositoryImpl> liveEventsRepositoryImplProvider;

  private Provider<FeedViewModel> feedViewModelProvider;

  private Provider<AdvTesterViewModel> advTesterViewModelProvider;

  private Provider<ViewModel> provideAdvTesterViewModelProvider;

  private Provider<ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory> advTesterActivitySubcomponentFactoryProvider;

  private Provider<SetOneTrustCompleted> setOneTrustCompletedProvider;

  private Provider<SetFirstLaunchUseCase> setFirstLaunchUseCaseProvider;

  private Provider<TriggerRepositoryImpl> triggerRepositoryImplProvider;

  private Provider<TriggerUseCase> triggerUseCaseProvider;

  private Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider;

  /**
   * Cached data source. TokyoActivity receives this exact object as its Gigya manager, and it is
   * also the input DataModule uses to produce provideUserDataSourceProvider.
   */
  private Provider<UserDataSourceImpl> userDataSourceImplProvider;

  /**
   * Provider of LegacyUserRepositoryImpl, which is built from the user data source and the local
   * preferences data source. Consumers read it through the cached provideUserRepositoryProvider.
   */
  private Provider<LegacyUserRepositoryImpl> userRepositoryImplProvider;

  private Provider<FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent.Factory> venuePanelFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;

  private Provider<VideoViewModel> videoViewModelProvider;

  private Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  /**
   * Cached WebViewManager built from the Navigator. Each ItemViewModel receives it.
   */
  private Provider<WebViewManager> webViewManagerProvider;

  /**
   * initialize must run before initialize2. The second half reads fields set in the first, such as
   * the scheduler, ConfigManager, update-territory-topic and debug-repository providers. Reversing
   * the calls would hand null providers to those factories.
   */
  private DaggerAppComponent(DataModule module, FrameworkModule module1, FeedLibraryModule module2, ViewModelModule module3, AppModule module4, App app) {
    this.initialize(module, module1, module2, module3, module4, app);
    this.initialize2(module, module1, module2, module3, module4, app);
  }

  /**
   * Each call returns a new builder, and each build() produces an independent component with its
   * own cached singletons. Two components would therefore hold two ConfigManagers, two
   * AnalyticsManagers and so on.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatching injector, and a new factory map, on every call. The string-keyed
   * factory map is empty, so lookups rely entirely on the class-keyed map.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Builds a new GetAppPreferencesUseCase directly, outside the provider graph, mirroring what
   * getAppPreferencesUseCaseProvider returns. tokyoFeedUrlResolver() and the countdown view model
   * use it.
   */
  private GetAppPreferencesUseCase getAppPreferencesUseCase() {
    return new GetAppPreferencesUseCase(
        provideSchedulerProvider.get(), provideAppPreferencesRepositoryProvider.get());
  }

  /**
   * First half of construction. It registers the subcomponent factory providers, then builds the
   * core graph from Context and the scheduler through preferences, user data, config, analytics,
   * SDKs, networking and repositories, ending with the splash view model. Each factory captures
   * the provider objects it is given at creation, so a provider must be assigned before any
   * factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DataModule dataModuleParam,
      final FrameworkModule frameworkModuleParam,
      final FeedLibraryModule feedLibraryModuleParam,
      final ViewModelModule viewModelModuleParam,
      final AppModule appModuleParam,
      final App applicationParam) {
    // Assigned first because the Context and Application providers, and AtosSdk, are derived from
    // it.
    this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam);
    // These subcomponent factory providers have no dependencies, so their position relative to the
    // graph below does not matter. They are read only when a dispatching injector is built.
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
    this.fcmServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory get() {
        return new FcmServiceSubcomponentFactory();
      }
    };
    // Cached so that every consumer sees one Context derived from the App. Most of the graph below
    // takes it, which is why it is created right after the subcomponent providers.
    this.provideApplicationContextProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam, applicationProvider));
    // Cached scheduler provider from AppModule with no inputs. It is assigned this early because
    // nearly every use-case factory below captures it.
    this.provideSchedulerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(appModuleParam));
    // Unscoped manager factory over the Context. The preferences data source right below depends
    // on it.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(provideApplicationContextProvider);
    this.preferencesDataSourceImplProvider = PreferencesDataSourceImpl_Factory.create(sharedPreferencesManagerProvider);
    // Wrapping the implementation in DoubleCheck makes all five repositories that take a local
    // data source share one PreferencesDataSource.
    this.provideLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideLocalDataSourceFactory.create(dataModuleParam, preferencesDataSourceImplProvider));
    this.appPreferencesRepositoryImplProvider = AppPreferencesRepositoryImpl_Factory.create(provideLocalDataSourceProvider);
    // The cached repository must exist before getAppPreferencesUseCaseProvider, because that
    // factory captures this field's current value.
    this.provideAppPreferencesRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideAppPreferencesRepositoryFactory.create(dataModuleParam, appPreferencesRepositoryImplProvider));
    this.provideGetConfigUseCaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideGetConfigUseCaseFactory.create(feedLibraryModuleParam));
    // Captures the scheduler and the app-preferences repository, both assigned above.
    // ConfigManager, the URL resolver and many use cases depend on it.
    this.getAppPreferencesUseCaseProvider = GetAppPreferencesUseCase_Factory.create(provideSchedulerProvider, provideAppPreferencesRepositoryProvider);
    this.provideApplicationProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam, applicationProvider));
    // UserDataSourceImpl is itself cached here. DataModule's cached wrapper then exposes it as
    // UserDataSource, and TokyoActivity receives the inner instance directly.
    this.userDataSourceImplProvider = dagger.internal.DoubleCheck.provider(UserDataSourceImpl_Factory.create(provideApplicationProvider));
    this.provideUserDataSourceProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideUserDataSourceFactory.create(dataModuleParam, userDataSourceImplProvider));
    // The user repository combines the user data source with the local preferences data source,
    // both of which must already be assigned.
    this.userRepositoryImplProvider = LegacyUserRepositoryImpl_Factory.create(provideUserDataSourceProvider, provideLocalDataSourceProvider);
    this.provideUserRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideUserRepositoryFactory.create(dataModuleParam, userRepositoryImplProvider));
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    // Cached feed-library use cases with no inputs. They are created before ConfigManager because
    // ConfigManager takes both of them.
    this.provideGetSectionFiltersUseCaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory.create(feedLibraryModuleParam));
    this.provideGetFeedUsecaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideGetFeedUsecaseFactory.create(feedLibraryModuleParam));
    // ConfigManager takes six inputs: Context, the config use case, app preferences, the user use
    // case, section filters and the feed use case. Each of these fields is assigned above, so none
    // of them is null when captured.
    this.configManagerProvider = dagger.internal.DoubleCheck.provider(ConfigManager_Factory.create(provideApplicationContextProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, getUserUseCaseProvider, provideGetSectionFiltersUseCaseProvider, provideGetFeedUsecaseProvider));
    // Unscoped middleware over Context and ConfigManager. It is consumed only by the cached
    // tracker on the next line.
    this.segmentMiddlewareProvider = SegmentMiddleware_Factory.create(provideApplicationContextProvider, configManagerProvider);
    this.segmentTrackerProvider = dagger.internal.DoubleCheck.provider(SegmentTracker_Factory.create(provideApplicationContextProvider, segmentMiddlewareProvider));
    // Analytics depends on the tracker, so the tracker and middleware must be assigned first. The
    // Gigya, Samsung and OneTrust wrappers below depend on analytics in turn.
    this.analyticsManagerProvider = dagger.internal.DoubleCheck.provider(AnalyticsManager_Factory.create(provideApplicationContextProvider, configManagerProvider, segmentTrackerProvider));
    // Unlike the other SDK wrappers, AtosSdk takes the raw App provider instead of
    // provideApplicationProvider.
    this.atosSdkProvider = dagger.internal.DoubleCheck.provider(AtosSdk_Factory.create(applicationProvider));
    this.fanhubSdkProvider = dagger.internal.DoubleCheck.provider(FanhubSdk_Factory.create(provideApplicationProvider, getUserUseCaseProvider));
    this.gigyaSdkProvider = dagger.internal.DoubleCheck.provider(GigyaSdk_Factory.create(provideApplicationProvider, analyticsManagerProvider));
    // Assigned before SamsungSdk because that wrapper captures this provider. Being unscoped, it
    // hands Samsung a fresh resolver whenever the wrapper asks.
    this.tokyoFeedUrlResolverProvider = TokyoFeedUrlResolver_Factory.create(provideApplicationContextProvider, getAppPreferencesUseCaseProvider);
    this.samsungSdkProvider = dagger.internal.DoubleCheck.provider(SamsungSdk_Factory.create(provideApplicationProvider, analyticsManagerProvider, tokyoFeedUrlResolverProvider, getUserUseCaseProvider));
    this.oneTrustSdkProvider = dagger.internal.DoubleCheck.provider(OneTrustSdk_Factory.create(provideApplicationProvider, analyticsManagerProvider));
    // Receives the five cached wrapper providers in the order Atos, Fanhub, Gigya, Samsung,
    // OneTrust, matching the module method's parameters.
    this.provideSdkListProvider = dagger.internal.DoubleCheck.provider(FrameworkModule_ProvideSdkListFactory.create(frameworkModuleParam, atosSdkProvider, fanhubSdkProvider, gigyaSdkProvider, samsungSdkProvider, oneTrustSdkProvider));
    // SdkManager needs the SDK list and ConfigManager. Navigator, and through it WebViewManager,
    // must therefore come after this line.
    this.sdkManagerProvider = dagger.internal.DoubleCheck.provider(SdkManager_Factory.create(provideApplicationProvider, configManagerProvider, provideSdkListProvider));
    this.advManagerProvider = dagger.internal.DoubleCheck.provider(AdvManager_Factory.create(provideApplicationContextProvider, analyticsManagerProvider));
    this.provideGsonProvider = dagger.internal.DoubleCheck.provider(FrameworkModule_ProvideGsonFactory.create(frameworkModuleParam));
    // Navigator depends on SdkManager, so moving this line above sdkManagerProvider would capture
    // null.
    this.navigatorProvider = dagger.internal.DoubleCheck.provider(Navigator_Factory.create(provideApplicationContextProvider, sdkManagerProvider));
    this.webViewManagerProvider = dagger.internal.DoubleCheck.provider(WebViewManager_Factory.create(navigatorProvider));
    // The networking chain (client, then Retrofit, then TokyoApi) is built in dependency order.
    // Retrofit also captures the scheduler and Gson, both already assigned.
    this.provideOkHttpClientProvider = dagger.internal.DoubleCheck.provider(FrameworkModule_ProvideOkHttpClientFactory.create(frameworkModuleParam));
    this.provideRetrofitProvider = dagger.internal.DoubleCheck.provider(FrameworkModule_ProvideRetrofitFactory.create(frameworkModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideSchedulerProvider));
    this.provideTokyoApiProvider = dagger.internal.DoubleCheck.provider(FrameworkModule_ProvideTokyoApiFactory.create(frameworkModuleParam, provideRetrofitProvider));
    // The participant mapper factory is created inline and used only here. The unit mapper wraps
    // it, and the events mapper below wraps the unit mapper.
    this.liveEventsUnitEntityMapperProvider = LiveEventsUnitEntityMapper_Factory.create(LiveEventsParticipantEntityMapper_Factory.create());
    this.liveEventsEntityMapperProvider = LiveEventsEntityMapper_Factory.create(liveEventsUnitEntityMapperProvider);
    // The standings mapper likewise wraps an inline totals mapper factory. Both mapper chains are
    // unscoped, so each data-source construction gets new mappers.
    this.medalStandingsEntityMapperProvider = MedalStandingsEntityMapper_Factory.create(MedalStandingsTotalEntityMapper_Factory.create());
    // Combines the API client with both mapper chains. It is unscoped, but reached only through
    // the cached module provider on the next line.
    this.remoteDataSourceImplProvider = RemoteDataSourceImpl_Factory.create(provideTokyoApiProvider, liveEventsEntityMapperProvider, medalStandingsEntityMapperProvider);
    this.provideRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideRemoteDataSourceFactory.create(dataModuleParam, remoteDataSourceImplProvider));
    // Countdown, live-events and medal-standings repositories each get an unscoped implementation
    // that DataModule wraps in a cached provider. All three read the same remote data source.
    this.countdownRepositoryImplProvider = CountdownRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    this.provideCountdownRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideCountdownRepositoryFactory.create(dataModuleParam, countdownRepositoryImplProvider));
    this.liveEventsRepositoryImplProvider = LiveEventsRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    this.provideLiveEventsRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideLiveEventsRepositoryFactory.create(dataModuleParam, liveEventsRepositoryImplProvider));
    this.medalStandingsRepositoryImplProvider = MedalStandingsRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    this.provideMedalStandingsRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideMedalStandingsRepositoryFactory.create(dataModuleParam, medalStandingsRepositoryImplProvider));
    // Onboarding-state use cases over the cached user repository. SplashViewModel captures both of
    // them.
    this.setFirstLaunchUseCaseProvider = SetFirstLaunchUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.initGigyaUseCaseProvider = InitGigyaUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    // Debug repository built on the shared local data source. The developer-mode use cases and the
    // dev-mode dialog view model read it.
    this.debugRepositoryImplProvider = DebugRepositoryImpl_Factory.create(provideLocalDataSourceProvider);
    this.provideDebugRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideDebugRepositoryFactory.create(dataModuleParam, debugRepositoryImplProvider));
    this.debugDisableDeveloperModeUseCaseProvider = DebugDisableDeveloperModeUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    // This use case takes the disable-developer-mode use case provider rather than the repository,
    // so the latter must be assigned first.
    this.forceProdDisableDeveloperModeUseCaseProvider = ForceProdDisableDeveloperModeUseCase_Factory.create(provideSchedulerProvider, debugDisableDeveloperModeUseCaseProvider);
    // The notifications data-source implementation factory is created inline and used only inside
    // this cached module provider.
    this.provideNotificationsDataSourceProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideNotificationsDataSourceFactory.create(dataModuleParam, NotificationsDataSourceImpl_Factory.create()));
    this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(provideNotificationsDataSourceProvider, provideLocalDataSourceProvider);
    this.provideNotificationsRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideNotificationsRepositoryFactory.create(dataModuleParam, notificationsRepositoryImplProvider));
    // Captures the config use case, app preferences and the notifications repository.
    // EnableTopicSubscriptionUseCase in initialize2 depends on it, which is one reason initialize
    // must run first.
    this.updateTerritoryTopicUseCaseProvider = UpdateTerritoryTopicUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, provideNotificationsRepositoryProvider);
    this.debugSaveLastPushPayloadUseCaseProvider = DebugSaveLastPushPayloadUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    // The splash view model takes eight providers: ConfigManager, scheduler, first launch, Gigya
    // init, analytics, forced developer-mode disable, territory topic and last-push payload. It is
    // unscoped, so each get() builds a new view model.
    this.splashViewModelProvider = SplashViewModel_Factory.create(configManagerProvider, provideSchedulerProvider, setFirstLaunchUseCaseProvider, initGigyaUseCaseProvider, analyticsManagerProvider, forceProdDisableDeveloperModeUseCaseProvider, updateTerritoryTopicUseCaseProvider, debugSaveLastPushPayloadUseCaseProvider);
    // Exposes the splash view model as a Provider<ViewModel> for the map built at the end of
    // initialize2.
    this.provideSplashViewModelProvider = ViewModelModule_ProvideSplashViewModelFactory.create(viewModelModuleParam, splashViewModelProvider);
  }

  private void initialize2(final DataModule dataModule, final FrameworkModule frameworkModule,
      final FeedLibraryModule feedLibraryModule, final ViewModelModule viewModelModule,
      final AppModule appModule, final App appArg) {
    // Second half of construction. It builds the remaining use cases and view models, then the
    // view-model map and the factories over it. Everything referenced here from the first half is
    // already non-null because the constructor calls initialize first.
    this.showScreenSetUseCaseProvider = ShowScreenSetUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, provideUserRepositoryProvider);
    this.toggleParalympicUseCaseProvider = ToggleParalympicUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    // Several feed-library use cases (clear filter, environment, language, integration switch) are
    // cached module products with no inputs. They are assigned before ScreenViewModel captures
    // them.
    this.provideClearSectionFilterUseCaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory.create(feedLibraryModule));
    this.saveOnboardingStepUseCaseProvider = SaveOnboardingStepUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.provideSaveEnvironmentUseCaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory.create(feedLibraryModule));
    this.provideSaveLanguageUseCaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideSaveLanguageUseCaseFactory.create(feedLibraryModule));
    // Reset-onboarding reads app preferences, the debug repository and the notifications
    // repository. ScreenViewModel and DevModeViewModel both take it.
    this.debugResetOnboardingUseCaseProvider = DebugResetOnboardingUseCase_Factory.create(provideSchedulerProvider, getAppPreferencesUseCaseProvider, provideDebugRepositoryProvider, provideNotificationsRepositoryProvider);
    this.provideSwitchIntegrationEnvironmentProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideSwitchIntegrationEnvironmentFactory.create(feedLibraryModule));
    this.debugEnableDeveloperModeUseCaseProvider = DebugEnableDeveloperModeUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    // ScreenViewModel takes 16 providers, passed in the factory's parameter order. Because every
    // argument has a distinct generic type, swapping two of them would not compile. All 16 fields
    // are assigned above this line.
    this.screenViewModelProvider = ScreenViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, configManagerProvider, getAppPreferencesUseCaseProvider, provideGetFeedUsecaseProvider, showScreenSetUseCaseProvider, toggleParalympicUseCaseProvider, provideClearSectionFilterUseCaseProvider, saveOnboardingStepUseCaseProvider, provideSaveEnvironmentUseCaseProvider, provideSaveLanguageUseCaseProvider, debugResetOnboardingUseCaseProvider, provideSwitchIntegrationEnvironmentProvider, tokyoFeedUrlResolverProvider, getUserUseCaseProvider, debugEnableDeveloperModeUseCaseProvider);
    this.provideScreenViewModelProvider = ViewModelModule_ProvideScreenViewModelFactory.create(viewModelModule, screenViewModelProvider);
    // Topic enabling builds on the territory-topic use case from initialize. The four
    // save-notifications use cases below each take this provider.
    this.enableTopicSubscriptionUseCaseProvider = EnableTopicSubscriptionUseCase_Factory.create(provideSchedulerProvider, updateTerritoryTopicUseCaseProvider, provideNotificationsRepositoryProvider);
    // The country, discipline, news and spectator-info notification savers all share the same four
    // upstream providers plus the scheduler. They differ only in which factory builds them.
    this.saveCountryNotificationsUseCaseProvider = SaveCountryNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    // Saving a favourite country also saves its country notifications, which is why the country
    // saver must be assigned first. The disciplines pair two lines down follows the same pattern.
    this.saveFavouriteCountryUseCaseProvider = SaveFavouriteCountryUseCase_Factory.create(provideSchedulerProvider, getAppPreferencesUseCaseProvider, provideUserRepositoryProvider, saveCountryNotificationsUseCaseProvider);
    this.saveDisciplineNotificationsUseCaseProvider = SaveDisciplineNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    this.saveFavouriteDisciplinesUseCaseProvider = SaveFavouriteDisciplinesUseCase_Factory.create(provideSchedulerProvider, getAppPreferencesUseCaseProvider, provideUserRepositoryProvider, saveDisciplineNotificationsUseCaseProvider);
    this.saveNewsNotificationsUseCaseProvider = SaveNewsNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    this.saveSpectatorInfoNotificationsUseCaseProvider = SaveSpectatorInfoNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    // OnboardingViewModel takes 13 providers, including every save use case above. It must stay
    // after all of them in this method.
    this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, configManagerProvider, provideGetFeedUsecaseProvider, showScreenSetUseCaseProvider, enableTopicSubscriptionUseCaseProvider, saveOnboardingStepUseCaseProvider, saveFavouriteCountryUseCaseProvider, saveFavouriteDisciplinesUseCaseProvider, saveNewsNotificationsUseCaseProvider, saveSpectatorInfoNotificationsUseCaseProvider, saveCountryNotificationsUseCaseProvider, saveDisciplineNotificationsUseCaseProvider);
    this.provideOnboardingViewModelProvider = ViewModelModule_ProvideOnboardingViewModelFactory.create(viewModelModule, onboardingViewModelProvider);
    // SetOneTrustCompleted is an input of the preferences use case below, which in turn feeds
    // OneTrustViewModel together with the cached OneTrustSdk.
    this.setOneTrustCompletedProvider = SetOneTrustCompleted_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.setOneTrustPreferencesUseCaseProvider = SetOneTrustPreferencesUseCase_Factory.create(provideSchedulerProvider, setOneTrustCompletedProvider, provideUserRepositoryProvider);
    this.oneTrustViewModelProvider = OneTrustViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, setOneTrustPreferencesUseCaseProvider, oneTrustSdkProvider);
    this.provideOnTrustViewModelProvider = ViewModelModule_ProvideOnTrustViewModelFactory.create(viewModelModule, oneTrustViewModelProvider);
    // The tokenize repository reads the shared remote data source. The video view model gets a
    // tokenizing use case and the unscoped URL resolver.
    this.tokenizeUrlRepositoryImplProvider = TokenizeUrlRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    this.provideTokenizeRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideTokenizeRepositoryFactory.create(dataModule, tokenizeUrlRepositoryImplProvider));
    this.tokenizeVideoUrlUseCaseProvider = TokenizeVideoUrlUseCase_Factory.create(provideSchedulerProvider, provideTokenizeRepositoryProvider);
    this.videoViewModelProvider = VideoViewModel_Factory.create(tokyoFeedUrlResolverProvider, tokenizeVideoUrlUseCaseProvider);
    this.provideVideoViewModelProvider = ViewModelModule_ProvideVideoViewModelFactory.create(viewModelModule, videoViewModelProvider);
    // The trigger repository reads both the remote and the local data sources. Its use case is one
    // of FeedViewModel's ten inputs.
    this.triggerRepositoryImplProvider = TriggerRepositoryImpl_Factory.create(provideRemoteDataSourceProvider, provideLocalDataSourceProvider);
    this.provideTriggerRepositoryProvider = dagger.internal.DoubleCheck.provider(DataModule_ProvideTriggerRepositoryFactory.create(dataModule, triggerRepositoryImplProvider));
    this.triggerUseCaseProvider = TriggerUseCase_Factory.create(provideSchedulerProvider, provideTriggerRepositoryProvider);
    this.provideSaveSectionFiltersUseCaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory.create(feedLibraryModule));
    this.toggleCelsiusUseCaseProvider = ToggleCelsiusUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.provideGetRecommendationFeedUsecaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideGetRecommendationFeedUsecaseFactory.create(feedLibraryModule));
    this.provideSaveItemErrorUsecaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory.create(feedLibraryModule));
    // FeedViewModel takes ten providers: Context, analytics, ConfigManager, feed, trigger,
    // section-filter save, Celsius toggle, recommendation feed, URL resolver and item-error save.
    this.feedViewModelProvider = FeedViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, configManagerProvider, provideGetFeedUsecaseProvider, triggerUseCaseProvider, provideSaveSectionFiltersUseCaseProvider, toggleCelsiusUseCaseProvider, provideGetRecommendationFeedUsecaseProvider, tokyoFeedUrlResolverProvider, provideSaveItemErrorUsecaseProvider);
    this.provideFeedViewModelProvider = ViewModelModule_ProvideFeedViewModelFactory.create(viewModelModule, feedViewModelProvider);
    this.configViewModelProvider = ConfigViewModel_Factory.create(configManagerProvider, getAppPreferencesUseCaseProvider);
    this.provideConfigViewModelProvider = ViewModelModule_ProvideConfigViewModelFactory.create(viewModelModule, configViewModelProvider);
    // The country-deletion use case reuses the country notifications saver, and discipline
    // deletion reuses the discipline saver. Both feed FavoritesViewModel.
    this.deleteFavouriteCountryUseCaseProvider = DeleteFavouriteCountryUseCase_Factory.create(provideSchedulerProvider, saveCountryNotificationsUseCaseProvider, provideUserRepositoryProvider);
    this.deleteFavouriteDisciplineUseCaseProvider = DeleteFavouriteDisciplineUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, provideUserRepositoryProvider, saveDisciplineNotificationsUseCaseProvider);
    this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(configManagerProvider, deleteFavouriteCountryUseCaseProvider, deleteFavouriteDisciplineUseCaseProvider);
    this.provideFavoritesViewModelProvider = ViewModelModule_ProvideFavoritesViewModelFactory.create(viewModelModule, favoritesViewModelProvider);
    // The notifications settings screen's view model takes ConfigManager plus the news and
    // spectator-info savers.
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(configManagerProvider, saveNewsNotificationsUseCaseProvider, saveSpectatorInfoNotificationsUseCaseProvider);
    this.provideNotificationsViewModelProvider = ViewModelModule_ProvideNotificationsViewModelFactory.create(viewModelModule, notificationsViewModelProvider);
    // Subscribe and unsubscribe are assigned before the test-topic use case, because the latter
    // captures the subscribe provider.
    this.debugSubscribeTopicUseCaseProvider = DebugSubscribeTopicUseCase_Factory.create(provideSchedulerProvider, provideNotificationsRepositoryProvider);
    this.debugUnsubscribeTopicUseCaseProvider = DebugUnsubscribeTopicUseCase_Factory.create(provideSchedulerProvider, provideNotificationsRepositoryProvider);
    this.provideDevToggleIntegrationEnableUseCaseProvider = dagger.internal.DoubleCheck.provider(FeedLibraryModule_ProvideDevToggleIntegrationEnableUseCaseFactory.create(feedLibraryModule));
    this.debugEnableAdvTesterUseCaseProvider = DebugEnableAdvTesterUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    this.debugSubscribeTestTopicUseCaseProvider = DebugSubscribeTestTopicUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, debugSubscribeTopicUseCaseProvider);
    // DevModeViewModel takes nine providers. It includes SdkManager and the integration toggle, so
    // the screen can act on SDK integrations and topics.
    this.devModeViewModelProvider = DevModeViewModel_Factory.create(configManagerProvider, sdkManagerProvider, debugSubscribeTopicUseCaseProvider, debugUnsubscribeTopicUseCaseProvider, debugResetOnboardingUseCaseProvider, debugDisableDeveloperModeUseCaseProvider, provideDevToggleIntegrationEnableUseCaseProvider, debugEnableAdvTesterUseCaseProvider, debugSubscribeTestTopicUseCaseProvider);
    this.provideDevModeViewModelProvider = ViewModelModule_ProvideDevModeViewModelFactory.create(viewModelModule, devModeViewModelProvider);
    // The dev-mode dialog view model needs only the debug repository, and the ad tester view model
    // needs only ConfigManager.
    this.devModeDialogViewModelProvider = DevModeDialogViewModel_Factory.create(provideDebugRepositoryProvider);
    this.provideDevModeDialogViewModelProvider = ViewModelModule_ProvideDevModeDialogViewModelFactory.create(viewModelModule, devModeDialogViewModelProvider);
    this.advTesterViewModelProvider = AdvTesterViewModel_Factory.create(configManagerProvider);
    this.provideAdvTesterViewModelProvider = ViewModelModule_ProvideAdvTesterViewModelFactory.create(viewModelModule, advTesterViewModelProvider);
    // The medals and events notification view models reuse the country and discipline savers built
    // above. The events one also takes Context and the feed use case.
    this.notificationsMedalsViewModelProvider = NotificationsMedalsViewModel_Factory.create(analyticsManagerProvider, configManagerProvider, saveCountryNotificationsUseCaseProvider, saveDisciplineNotificationsUseCaseProvider);
    this.provideNotificationsMedalsViewModelProvider = ViewModelModule_ProvideNotificationsMedalsViewModelFactory.create(viewModelModule, notificationsMedalsViewModelProvider);
    this.notificationsEventsViewModelProvider = NotificationsEventsViewModel_Factory.create(analyticsManagerProvider, configManagerProvider, provideApplicationContextProvider, provideGetFeedUsecaseProvider, saveDisciplineNotificationsUseCaseProvider);
    this.provideNotificationsEventsViewModelProvider = ViewModelModule_ProvideNotificationsEventsViewModelFactory.create(viewModelModule, notificationsEventsViewModelProvider);
    // Map of view model class to its provider, backing the view model factory
    dagger.internal.MapProviderFactory.Builder builder = dagger.internal.MapProviderFactory.builder(14);
    // The 14 puts below match the capacity of 14 given to the builder. Each key is the concrete
    // view-model class a screen requests, and each value is the ViewModelModule-adapted provider
    // assigned earlier.
    builder.put(SplashViewModel.class, provideSplashViewModelProvider);
    builder.put(ScreenViewModel.class, provideScreenViewModelProvider);
    builder.put(OnboardingViewModel.class, provideOnboardingViewModelProvider);
    builder.put(OneTrustViewModel.class, provideOnTrustViewModelProvider);
    builder.put(VideoViewModel.class, provideVideoViewModelProvider);
    builder.put(FeedViewModel.class, provideFeedViewModelProvider);
    builder.put(ConfigViewModel.class, provideConfigViewModelProvider);
    builder.put(FavoritesViewModel.class, provideFavoritesViewModelProvider);
    builder.put(NotificationsViewModel.class, provideNotificationsViewModelProvider);
    builder.put(DevModeViewModel.class, provideDevModeViewModelProvider);
    builder.put(DevModeDialogViewModel.class, provideDevModeDialogViewModelProvider);
    builder.put(AdvTesterViewModel.class, provideAdvTesterViewModelProvider);
    builder.put(NotificationsMedalsViewModel.class, provideNotificationsMedalsViewModelProvider);
    builder.put(NotificationsEventsViewModel.class, provideNotificationsEventsViewModelProvider);
    // The built map holds providers rather than instances, so a view model is constructed only
    // when the factory asks for its class.
    this.mapOfClassOfAndProviderOfViewModelProvider = builder.build();
    // Cached, so every base UI class receives one view-model factory whose map is fixed once
    // construction ends.
    this.hdxViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(handroix.arch.ui.viewmodel.ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned last because it wraps hdxViewModelFactoryProvider, which needs the finished map.
    this.provideViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideViewModelFactoryFactory.create(appModule, hdxViewModelFactoryProvider));
  }

  /**
   * Entry point the App uses to receive its own members. It delegates to injectApp.
   */
  @Override
  public void inject(App app) {
    this.injectApp(app);
  }

  /**
   * Returns a new, stateless builder on each call. Every ViewComponent it builds reads this
   * component's shared providers.
   */
  @Override
  public ViewComponent.Builder viewComponent() {
    return new ViewComponentBuilder();
  }

  // Maps every injectable Android class to the factory of its subcomponent.
  private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The map holds 39 entries: 16 activities, 22 fragments or dialogs (counting the library
    // LoaderDialog) and one service. The raw Provider casts let each typed factory provider sit in
    // one map whose values are declared as AndroidInjector.Factory providers.
    return dagger.internal.MapBuilder.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(39).put(SplashActivity.class, (Provider) this.splashActivitySubcomponentFactoryProvider).put(TokyoActivity.class, (Provider) this.tokyoActivitySubcomponentFactoryProvider).put(FullScreenGalleryActivity.class, (Provider) this.fullScreenGalleryActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) this.webViewActivitySubcomponentFactoryProvider).put(OnboardingPrivacyActivity.class, (Provider) this.onboardingPrivacyActivitySubcomponentFactoryProvider).put(OnboardingSuggestedNationActivity.class, (Provider) this.onboardingSuggestedNationActivitySubcomponentFactoryProvider).put(FavoriteCountryActivity.class, (Provider) this.favoriteCountryActivitySubcomponentFactoryProvider).put(FavoriteDisciplinesActivity.class, (Provider) this.favoriteDisciplinesActivitySubcomponentFactoryProvider).put(OnboardingNotificationsActivity.class, (Provider) this.onboardingNotificationsActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) this.favoritesActivitySubcomponentFactoryProvider).put(DeveloperModeActivity.class, (Provider) this.developerModeActivitySubcomponentFactoryProvider).put(NotificationsActivity.class, (Provider) this.notificationsActivitySubcomponentFactoryProvider).put(NotificationMedalsActivity.class, (Provider) this.notificationMedalsActivitySubcomponentFactoryProvider).put(NotificationEventsActivity.class, (Provider) this.notificationEventsActivitySubcomponentFactoryProvider).put(AdvTesterActivity.class, (Provider) this.advTesterActivitySubcomponentFactoryProvider).put(DeeplinkActivity.class, (Provider) this.deeplinkActivitySubcomponentFactoryProvider).put(PagerFragment.class, (Provider) this.pagerFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, (Provider) this.searchResultFragmentSubcomponentFactoryProvider).put(ContainerFragment.class, (Provider) this.containerFragmentSubcomponentFactoryProvider).put(ComingSoonFragment.class, (Provider) this.comingSoonFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) this.webViewFragmentSubcomponentFactoryProvider).put(AtosFragment.class, (Provider) this.atosFragmentSubcomponentFactoryProvider).put(FanhubFullScreenFragment.class, (Provider) this.fanhubFullScreenFragmentSubcomponentFactoryProvider).put(FilterPanelFragment.class, (Provider) this.filterPanelFragmentSubcomponentFactoryProvider).put(FilterPickerFragment.class, (Provider) this.filterPickerFragmentSubcomponentFactoryProvider).put(MascotPanelFragment.class, (Provider) this.mascotPanelFragmentSubcomponentFactoryProvider).put(DatePickerFragment.class, (Provider) this.datePickerFragmentSubcomponentFactoryProvider).put(VideoPlayerFragment.class, (Provider) this.videoPlayerFragmentSubcomponentFactoryProvider).put(InstantVideoDialogFragment.class, (Provider) this.instantVideoDialogFragmentSubcomponentFactoryProvider)
        .put(handroix.arch.ui.view.LoaderDialog.class, (Provider) this.hdxLoaderDialogSubcomponentFactoryProvider)
        .put(SearchFragment.class, (Provider) this.searchFragmentSubcomponentFactoryProvider)
        .put(DisabledFeatureFragment.class, (Provider) this.disabledFeatureFragmentSubcomponentFactoryProvider)
        .put(LoginDialogFragment.class, (Provider) this.loginDialogFragmentSubcomponentFactoryProvider)
        .put(CompleteOnboardingDialogFragment.class, (Provider) this.completeOnboardingDialogFragmentSubcomponentFactoryProvider)
        .put(DeveloperModeDialogFragment.class, (Provider) this.developerModeDialogFragmentSubcomponentFactoryProvider)
        .put(VenuePanelFragment.class, (Provider) this.venuePanelFragmentSubcomponentFactoryProvider)
        .put(InfoPanelFragment.class, (Provider) this.infoPanelFragmentSubcomponentFactoryProvider)
        .put(ForecastPanelFragment.class, (Provider) this.forecastPanelFragmentSubcomponentFactoryProvider)
        .put(FcmService.class, (Provider) this.fcmServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new manager per call. Example: two fragments injected one after the other get two
   * distinct SharedPreferencesManager objects that share the one cached Context.
   */
  private SharedPreferencesManager sharedPreferencesManager() {
    return new SharedPreferencesManager(provideApplicationContextProvider.get());
  }

  /**
   * Builds a new resolver with a new GetAppPreferencesUseCase on each call. The App and
   * LiveBlogWidgetViewModel each receive their own resolver.
   */
  private TokyoFeedUrlResolver tokyoFeedUrlResolver() {
    return new TokyoFeedUrlResolver(provideApplicationContextProvider.get(), getAppPreferencesUseCase());
  }

  /**
   * The App receives a fresh dispatching injector, a new view factory and a new URL resolver
   * eagerly. The three managers arrive as Lazy wrappers, so none of them is built until the App
   * calls get().
   */
  private App injectApp(App app) {
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(app, this.dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectTokyoViewFactory(app, new TokyoViewFactory());
    App_MembersInjector.injectTokyoFeedUrlResolver(app, this.tokyoFeedUrlResolver());
    // Because analyticsManagerProvider is cached, this Lazy yields the same AnalyticsManager that
    // activities and fragments receive later.
    App_MembersInjector.injectAnalyticsManager(app, dagger.internal.DoubleCheck.lazy(this.analyticsManagerProvider));
    App_MembersInjector.injectSdkManager(app, dagger.internal.DoubleCheck.lazy(this.sdkManagerProvider));
    App_MembersInjector.injectAdvManager(app, dagger.internal.DoubleCheck.lazy(this.advManagerProvider));
    return app;
  }

  /**
   * Collects the App before build(). Modules are not configurable here; build() creates them
   * itself.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public AppComponent build() {
      // If application(...) was never called, this throws an IllegalStateException that names App,
      // before any module or provider exists.
      dagger.internal.Preconditions.checkBuilderRequirement(application, App.class);
      // Every module is newly created with its no-argument constructor. Calling build() twice
      // therefore yields two unrelated graphs.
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
      // Passing null throws a NullPointerException at this point, so a missing App is caught when
      // it is set rather than later during graph construction.
      dagger.internal.Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }

  /**
   * Injects the push service. Two use cases arrive as Lazy wrappers over unscoped providers, while
   * the navigator, analytics, SdkManager and Gson are cached instances taken eagerly.
   */
  private final class FcmServiceSubcomponentImpl implements ServiceBindingModule_FcemService.FcmServiceSubcomponent {
    private FcmService injectFcmService(FcmService service) {
      // DoubleCheck.lazy caches the first result inside this wrapper. Example: two get() calls on
      // it within one service yield a single GetAppPreferencesUseCase, but a second service
      // instance builds its own.
      FcmService_MembersInjector.injectGetAppPreferencesUseCase(service,
          dagger.internal.DoubleCheck.lazy(DaggerAppComponent.this.getAppPreferencesUseCaseProvider));
      FcmService_MembersInjector.injectSaveLastPushPayloadUseCase(service,
          dagger.internal.DoubleCheck.lazy(DaggerAppComponent.this.debugSaveLastPushPayloadUseCaseProvider));
      // The remaining four members are the component's cached instances, so the service shares
      // them with the UI.
      FcmService_MembersInjector.injectNavigator(service, DaggerAppComponent.this.navigatorProvider.get());
      FcmService_MembersInjector.injectAnalyticsManager(service, DaggerAppComponent.this.analyticsManagerProvider.get());
      FcmService_MembersInjector.injectSdkManager(service, DaggerAppComponent.this.sdkManagerProvider.get());
      FcmService_MembersInjector.injectGson(service, DaggerAppComponent.this.provideGsonProvider.get());
      return service;
    }

    private FcmServiceSubcomponentImpl(FcmService service) {
    }

    @Override
    public void inject(Object service) {
      injectFcmService(((FcmService) service));
    }
  }

  /**
   * create() checks for null and then casts. A non-null object of another type fails with a
   * ClassCastException before any subcomponent exists.
   */
  private final class FcmServiceSubcomponentFactory
      implements ServiceBindingModule_FcemService.FcmServiceSubcomponent.Factory {
    @Override
    public ServiceBindingModule_FcemService.FcmServiceSubcomponent
    create(Object service) {
      dagger.internal.Preconditions.checkNotNull(service);
      return new FcmServiceSubcomponentImpl((FcmService) service);
    }
  }

  /**
   * One of several panel subcomponents that, despite the dialog naming in its module, uses the
   * plain-fragment injection path: base-fragment members first, then the five TokyoFragment
   * members.
   */
  private final class ForecastPanelFragmentSubcomponentImpl
      implements FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent {
    private ForecastPanelFragment injectForecastPanelFragment(ForecastPanelFragment fragment) {
      // The fragment's Android injector is set first, then the view model factory and the
      // scheduler through handroix.arch.ui.view.BaseFragment_MembersInjector. After those come the TokyoFragment
      // fields.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(fragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(fragment, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(fragment, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(fragment, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(fragment, DaggerAppComponent.this.analyticsManagerProvider.get());
      // The preferences manager and view factory are new per fragment, while the navigator,
      // SdkManager and analytics are the component's cached objects.
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(fragment, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(fragment, new TokyoViewFactory());
      return fragment;
    }

    private ForecastPanelFragmentSubcomponentImpl(ForecastPanelFragment fragment) {
    }

    @Override
    public void inject(Object fragment) {
      injectForecastPanelFragment(((ForecastPanelFragment) fragment));
    }
  }

  /**
   * The factory holds no state. Each get() on forecastPanelFragmentSubcomponentFactoryProvider
   * returns a new one, and it returns a new subcomponent per fragment.
   */
  private final class ForecastPanelFragmentSubcomponentFactory
      implements FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ForecastPanelDialogFragment.ForecastPanelFragmentSubcomponent
    create(Object fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new ForecastPanelFragmentSubcomponentImpl((ForecastPanelFragment) fragment);
    }
  }

  /**
   * Injects InfoPanelFragment through the same fragment path as the forecast panel, including the
   * TokyoFragment members.
   */
  private final class InfoPanelFragmentSubcomponentImpl
      implements FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent {
    private InfoPanelFragment injectInfoPanelFragment(InfoPanelFragment fragment) {
      // Each injection asks dispatchingAndroidInjectorOfObject() for a new dispatcher, so this
      // fragment does not share one with its host activity.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(fragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(fragment, DaggerAppComponent.this.provideSchedulerProvider.get());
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
    public void inject(Object fragment) {
      injectInfoPanelFragment(((InfoPanelFragment) fragment));
    }
  }

  /**
   * Builds an InfoPanel subcomponent after a null check. A wrong type fails at the cast.
   */
  private final class InfoPanelFragmentSubcomponentFactory
      implements FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_InfoDialogFragment.InfoPanelFragmentSubcomponent
    create(Object fragment) {
      dagger.internal.Preconditions.checkNotNull(fragment);
      return new InfoPanelFragmentSubcomponentImpl((InfoPanelFragment) fragment);
    }
  }

  /**
   * Injects VenuePanelFragment as a plain fragment, using the DaggerFragment and BaseFragment
   * member injectors plus the TokyoFragment members.
   */
  private final class VenuePanelFragmentSubcomponentImpl
      implements FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent {
    private VenuePanelFragment injectVenuePanelFragment(VenuePanelFragment fragment) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(fragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(fragment, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(fragment, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(fragment, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(fragment, DaggerAppComponent.this.analyticsManagerProvider.get());
      // Example: opening the venue panel twice gives two SharedPreferencesManager objects, but
      // both fragments hold the same Navigator.
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(fragment, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(fragment, new TokyoViewFactory());
      return fragment;
    }

    private VenuePanelFragmentSubcomponentImpl(VenuePanelFragment fragment) {
    }

    @Override
    public void inject(Object fragment) {
      injectVenuePanelFragment(((VenuePanelFragment) fragment));
    }
  }

  /**
   * Null-checks the instance and casts it to VenuePanelFragment when creating the subcomponent.
   */
  private final class VenuePanelFragmentSubcomponentFactory implements FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new VenuePanelFragmentSubcomponentImpl((VenuePanelFragment) instance);
    }
  }

  /**
   * Creates the developer-mode dialog subcomponent. A null argument throws a NullPointerException
   * before the cast.
   */
  private final class DeveloperModeDialogFragmentSubcomponentFactory implements FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new DeveloperModeDialogFragmentSubcomponentImpl((DeveloperModeDialogFragment) instance);
    }
  }

  /**
   * Injects DeveloperModeDialogFragment through the dialog helpers. It receives no TokyoFragment
   * members.
   */
  private final class DeveloperModeDialogFragmentSubcomponentImpl implements FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent {
    private DeveloperModeDialogFragmentSubcomponentImpl(DeveloperModeDialogFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      // This delegates to the private helper and throws away its return value. The helper returns
      // the ((DeveloperModeDialogFragment) instance) only so it can be chained.
      injectDeveloperModeDialogFragment(((DeveloperModeDialogFragment) instance));
    }

    /**
     * Dialog-type injection sets three members in a fixed order, each time through the e_2 and BaseDialogFragment_MembersInjector
     * helpers. Each provider is asked for a value on every call, so whether two dialogs share an
     * object depends on how that provider is scoped, not on this code.
     */
    private DeveloperModeDialogFragment injectDeveloperModeDialogFragment(DeveloperModeDialogFragment instance) {
      // The dialog gets its own dispatching injector, so fragments it hosts can be injected
      // through it.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checked factory for the onboarding-completion dialog subcomponent.
   */
  private final class CompleteOnboardingDialogFragmentSubcomponentFactory implements FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new CompleteOnboardingDialogFragmentSubcomponentImpl((CompleteOnboardingDialogFragment) instance);
    }
  }

  /**
   * Dialog-path subcomponent. The onboarding-completion dialog gets the dispatcher, the shared
   * view-model factory and the shared scheduler, and nothing else.
   */
  private final class CompleteOnboardingDialogFragmentSubcomponentImpl implements FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent {
    private CompleteOnboardingDialogFragmentSubcomponentImpl(CompleteOnboardingDialogFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectCompleteOnboardingDialogFragment(((CompleteOnboardingDialogFragment) instance));
    }

    /**
     * This uses the same e_2/BaseDialogFragment_MembersInjector sequence as the other dialogs, so a change to the shared dialog
     * members has to be copied into every one of these helpers.
     */
    private CompleteOnboardingDialogFragment injectCompleteOnboardingDialogFragment(CompleteOnboardingDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * Login dialog factory. Like its siblings, it is rebuilt on every get() of its provider field.
   */
  private final class LoginDialogFragmentSubcomponentFactory implements FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new LoginDialogFragmentSubcomponentImpl((LoginDialogFragment) instance);
    }
  }

  /**
   * The login dialog also follows the three-member dialog path.
   */
  private final class LoginDialogFragmentSubcomponentImpl implements FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent {
    private LoginDialogFragmentSubcomponentImpl(LoginDialogFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectLoginDialogFragment(((LoginDialogFragment) instance));
    }

    /**
     * Receives only the base-dialog members, so login behaviour must come through the view-model
     * factory or the dispatcher rather than through a direct manager field.
     */
    private LoginDialogFragment injectLoginDialogFragment(LoginDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DisabledFeatureFragment subcomponents; it rejects null.
   */
  private final class DisabledFeatureFragmentSubcomponentFactory implements FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new DisabledFeatureFragmentSubcomponentImpl((DisabledFeatureFragment) instance);
    }
  }

  /**
   * Fragment-type subcomponents use the g_2 helpers instead of e_2/BaseDialogFragment_MembersInjector and also set the
   * TokyoFragment members. Moving a type from dialog to fragment means switching both groups of
   * calls.
   */
  private final class DisabledFeatureFragmentSubcomponentImpl implements FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent {
    private DisabledFeatureFragmentSubcomponentImpl(DisabledFeatureFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectDisabledFeatureFragment(((DisabledFeatureFragment) instance));
    }

    /**
     * Five TokyoFragment members follow the base members. Three of them (navigator, SdkManager,
     * analytics) are shared, and two (preferences manager, view factory) are new per injection.
     */
    private DisabledFeatureFragment injectDisabledFeatureFragment(DisabledFeatureFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  /**
   * Factory for SearchFragment subcomponents; a null argument fails the precondition.
   */
  private final class SearchFragmentSubcomponentFactory implements FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl((SearchFragment) instance);
    }
  }

  /**
   * SearchFragment takes the fragment path with all TokyoFragment members.
   */
  private final class SearchFragmentSubcomponentImpl implements FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectSearchFragment(((SearchFragment) instance));
    }

    /**
     * The same member set as the other TokyoFragment subclasses. Adding a TokyoFragment member
     * means editing every such helper in this component.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  /**
   * The loader dialog's factory and subcomponent follow the same dialog pattern as the other
   * dialogs.
   */
  private final class HdxLoaderDialogSubcomponentFactory implements FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory {
    /**
     * Null-checks the library LoaderDialog and casts to it when creating the subcomponent.
     */
    @Override
    public FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new HdxLoaderDialogSubcomponentImpl((handroix.arch.ui.view.LoaderDialog) instance);
    }
  }

  /**
   * The loader dialog is the one library class in the dispatching map. It is injected only with
   * the base-dialog members.
   */
  private final class HdxLoaderDialogSubcomponentImpl implements FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent {
    private HdxLoaderDialogSubcomponentImpl(handroix.arch.ui.view.LoaderDialog instance) {


    }

    @Override
    public void inject(Object instance) {
      injectHdxLoaderDialog((handroix.arch.ui.view.LoaderDialog) instance);
    }

    /**
     * Sets the dispatcher, the view-model factory and the scheduler on the library dialog. No
     * app-specific members are added.
     */
    private handroix.arch.ui.view.LoaderDialog injectHdxLoaderDialog(handroix.arch.ui.view.LoaderDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the instant-video dialog subcomponent; it checks for null before casting.
   */
  private final class InstantVideoDialogFragmentSubcomponentFactory implements FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new InstantVideoDialogFragmentSubcomponentImpl((InstantVideoDialogFragment) instance);
    }
  }

  /**
   * The only dialog-path subcomponent here that adds its own members after the base dialog ones.
   */
  private final class InstantVideoDialogFragmentSubcomponentImpl implements FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent {
    private InstantVideoDialogFragmentSubcomponentImpl(InstantVideoDialogFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectInstantVideoDialogFragment(((InstantVideoDialogFragment) instance));
    }

    private InstantVideoDialogFragment injectInstantVideoDialogFragment(InstantVideoDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      // Analytics and Navigator are the shared cached instances, set after the base-dialog
      // members.
      InstantVideoDialogFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      InstantVideoDialogFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VideoPlayerFragment subcomponents; it rejects null before casting.
   */
  private final class VideoPlayerFragmentSubcomponentFactory implements FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new VideoPlayerFragmentSubcomponentImpl((VideoPlayerFragment) instance);
    }
  }

  /**
   * VideoPlayerFragment uses the fragment path and the full TokyoFragment member set.
   */
  private final class VideoPlayerFragmentSubcomponentImpl implements FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent {
    private VideoPlayerFragmentSubcomponentImpl(VideoPlayerFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectVideoPlayerFragment(((VideoPlayerFragment) instance));
    }

    /**
     * Unlike InstantVideoDialogFragment, this video fragment gets the TokyoFragment members rather
     * than dialog-specific ones.
     */
    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  /**
   * Factory for DatePickerFragment subcomponents; it null-checks before casting.
   */
  private final class DatePickerFragmentSubcomponentFactory implements FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new DatePickerFragmentSubcomponentImpl((DatePickerFragment) instance);
    }
  }

  /**
   * Although its module names it a dialog, the date picker is injected through the fragment path.
   */
  private final class DatePickerFragmentSubcomponentImpl implements FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent {
    private DatePickerFragmentSubcomponentImpl(DatePickerFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectDatePickerFragment(((DatePickerFragment) instance));
    }

    /**
     * Receives the same seven calls as the other fragment subcomponents: dispatcher, two base
     * members and five TokyoFragment members.
     */
    private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  /**
   * The mascot panel factory is like the venue panel one, but its subcomponent injects as a
   * fragment.
   */
  private final class MascotPanelFragmentSubcomponentFactory implements FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new MascotPanelFragmentSubcomponentImpl((MascotPanelFragment) instance);
    }
  }

  /**
   * The mascot panel is injected through the fragment path with the TokyoFragment members, the
   * same as the venue, info and forecast panels.
   */
  private final class MascotPanelFragmentSubcomponentImpl implements FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent {
    private MascotPanelFragmentSubcomponentImpl(MascotPanelFragment instance) {


    }

    @Override
    public void inject(Object instance) {
      injectMascotPanelFragment(((MascotPanelFragment) instance));
    }

    /**
     * The shared Navigator, SdkManager and AnalyticsManager come from cached providers. The
     * preferences manager and view factory are new per panel.
     */
    private MascotPanelFragment injectMascotPanelFragment(MascotPanelFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  /**
   * Factory for SearchResultFragment subcomponents; it is null-checked and cast.
   */
  private final class SearchResultFragmentSubcomponentFactory
      implements FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new SearchResultFragmentSubcomponentImpl((SearchResultFragment) instance);
    }
  }

  /**
   * Factory for ContainerFragment subcomponents; it rejects null.
   */
  private final class ContainerFragmentSubcomponentFactory
      implements FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new ContainerFragmentSubcomponentImpl((ContainerFragment) instance);
    }
  }

  /**
   * Factory for ComingSoonFragment subcomponents; it rejects null.
   */
  private final class ComingSoonFragmentSubcomponentFactory
      implements FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new ComingSoonFragmentSubcomponentImpl((ComingSoonFragment) instance);
    }
  }

  /**
   * Factory for WebViewFragment subcomponents; it rejects null.
   */
  private final class WebViewFragmentSubcomponentFactory
      implements FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl((WebViewFragment) instance);
    }
  }

  /**
   * Factory for AtosFragment subcomponents; it rejects null.
   */
  private final class AtosFragmentSubcomponentFactory
      implements FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new AtosFragmentSubcomponentImpl((AtosFragment) instance);
    }
  }

  /**
   * Factory for PagerFragment subcomponents; it rejects null.
   */
  private final class PagerFragmentSubcomponentFactory
      implements FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new PagerFragmentSubcomponentImpl((PagerFragment) instance);
    }
  }

  /**
   * Injects AtosFragment through the fragment path. It calls the component's methods without the
   * DaggerAppComponent.this qualifier, which resolves to the same members.
   */
  private final class AtosFragmentSubcomponentImpl
      implements FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent {
    private AtosFragmentSubcomponentImpl(AtosFragment instance) {
    }

    private AtosFragment injectAtosFragment(AtosFragment instance) {
      // Each injected fragment gets a new dispatcher from the enclosing component.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      // The Tokyo members are set after the handroix.arch.ui.view.BaseFragment_MembersInjector members. Keep this
      // order when adding members, so a setter here never reads a field that is not yet
      // filled.
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectAtosFragment(((AtosFragment) instance));
    }
  }

  /**
   * Injects WebViewFragment through the fragment path with the TokyoFragment members.
   */
  private final class WebViewFragmentSubcomponentImpl
      implements FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragment instance) {
    }

    /**
     * WebViewFragment receives no WebViewManager here. That manager reaches the UI only through
     * ItemViewModel.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectWebViewFragment(((WebViewFragment) instance));
    }
  }

  /**
   * Activity injection uses handroix.arch.ui.view.BaseActivity_MembersInjector and dagger.android.support.c_2 in
   * place of the fragment helpers. The activity receives only the navigator and the
   * analytics manager. It gets no SdkManager, no shared preferences manager and no view
   * factory.
   */
  private final class DeeplinkActivitySubcomponentImpl
      implements ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent {
    private DeeplinkActivitySubcomponentImpl(DeeplinkActivity instance) {
    }

    /**
     * The two activity-specific members follow the three base members that every activity
     * subcomponent sets first.
     */
    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, provideSchedulerProvider.get());
      // The activity shares the component's cached Navigator with fragments and the push service.
      DeeplinkActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      DeeplinkActivity_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectDeeplinkActivity(((DeeplinkActivity) instance));
    }
  }

  /**
   * Injects ContainerFragment with the full fragment member set.
   */
  private final class ContainerFragmentSubcomponentImpl
      implements FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent {
    private ContainerFragmentSubcomponentImpl(ContainerFragment instance) {
    }

    /**
     * The navigator, SdkManager and analytics are shared; the preferences manager and view factory
     * are new per container.
     */
    private ContainerFragment injectContainerFragment(ContainerFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectContainerFragment(((ContainerFragment) instance));
    }
  }

  /**
   * Injects PagerFragment with the full fragment member set.
   */
  private final class PagerFragmentSubcomponentImpl
      implements FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent {
    private PagerFragmentSubcomponentImpl(PagerFragment instance) {
    }

    /**
     * PagerFragment gets the same seven calls as ContainerFragment, so the two stay
     * interchangeable from the component's side.
     */
    private PagerFragment injectPagerFragment(PagerFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectPagerFragment(((PagerFragment) instance));
    }
  }

  /**
   * Injects SearchResultFragment with the full fragment member set.
   */
  private final class SearchResultFragmentSubcomponentImpl
      implements FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent {
    private SearchResultFragmentSubcomponentImpl(SearchResultFragment instance) {
    }

    /**
     * The base members come first so the view-model factory and scheduler are set before the
     * TokyoFragment fields.
     */
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectSearchResultFragment(((SearchResultFragment) instance));
    }
  }

  /**
   * Injects ComingSoonFragment with the full fragment member set.
   */
  private final class ComingSoonFragmentSubcomponentImpl
      implements FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent {
    private ComingSoonFragmentSubcomponentImpl(ComingSoonFragment instance) {
    }

    /**
     * Even a placeholder screen gets SdkManager and analytics, because it is injected as a
     * TokyoFragment.
     */
    private ComingSoonFragment injectComingSoonFragment(ComingSoonFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectComingSoonFragment(((ComingSoonFragment) instance));
    }
  }

  /**
   * Factory for FanhubFullScreenFragment subcomponents; it null-checks and then casts.
   */
  private final class FanhubFullScreenFragmentSubcomponentFactory
      implements FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new FanhubFullScreenFragmentSubcomponentImpl((FanhubFullScreenFragment) instance);
    }
  }

  /**
   * Injects FilterPickerFragment through the fragment path, not the dialog one, despite the
   * module's dialog naming.
   */
  private final class FilterPickerFragmentSubcomponentImpl
      implements FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent {
    private FilterPickerFragmentSubcomponentImpl(FilterPickerFragment instance) {
    }

    /**
     * Seven calls in the fixed fragment order: dispatcher, the two base members, then the five
     * TokyoFragment members.
     */
    private FilterPickerFragment injectFilterPickerFragment(FilterPickerFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectFilterPickerFragment(((FilterPickerFragment) instance));
    }
  }

  /**
   * Injects FilterPanelFragment through the fragment path.
   */
  private final class FilterPanelFragmentSubcomponentImpl
      implements FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent {
    private FilterPanelFragmentSubcomponentImpl(FilterPanelFragment instance) {
    }

    /**
     * FilterPanelFragment gets the same members as FilterPickerFragment. The filter use cases are
     * reached through view models rather than injected here.
     */
    private FilterPanelFragment injectFilterPanelFragment(FilterPanelFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectFilterPanelFragment(((FilterPanelFragment) instance));
    }
  }

  /**
   * Factory for FilterPickerFragment subcomponents; it rejects null.
   */
  private final class FilterPickerFragmentSubcomponentFactory
      implements FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new FilterPickerFragmentSubcomponentImpl((FilterPickerFragment) instance);
    }
  }

  /**
   * Factory for FilterPanelFragment subcomponents; it rejects null.
   */
  private final class FilterPanelFragmentSubcomponentFactory
      implements FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent
    create(Object instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new FilterPanelFragmentSubcomponentImpl((FilterPanelFragment) instance);
    }
  }

  /**
   * Injects FanhubFullScreenFragment through the fragment path.
   */
  private final class FanhubFullScreenFragmentSubcomponentImpl
      implements FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent {
    private FanhubFullScreenFragmentSubcomponentImpl(FanhubFullScreenFragment instance) {
    }

    /**
     * The cached SdkManager given here is the same one whose list contains the cached FanhubSdk.
     */
    private FanhubFullScreenFragment injectFanhubFullScreenFragment(
        FanhubFullScreenFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TokyoFragment_MembersInjector
          .injectSdkManager(instance, sdkManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectAnalyticsManager(instance, analyticsManagerProvider.get());
      TokyoFragment_MembersInjector
          .injectSharedPreferencesManager(instance, sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      injectFanhubFullScreenFragment(((FanhubFullScreenFragment) instance));
    }
  }

  /**
   * Factory for DeeplinkActivity subcomponents; a null activity throws a NullPointerException
   * before the cast.
   */
  private final class DeeplinkActivitySubcomponentFactory
      implements ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new DeeplinkActivitySubcomponentImpl((DeeplinkActivity) activity);
    }
  }

  private final class AdvTesterActivitySubcomponentImpl
      implements ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent {
    /**
     * Order is fixed. The base-class members come first: the dispatching injector, then the
     * view-model factory, then the scheduler. The activity's own members follow. Every other
     * activity subcomponent keeps the same three-step prefix, so a new activity should copy it.
     */
    private AdvTesterActivity injectAdvTesterActivity(AdvTesterActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      AdvTesterActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      // A new CustomTargetAdapter is created for each activity instance, so no adapter state is
      // shared between two ad tester screens.
      AdvTesterActivity_MembersInjector.injectCustomTargetAdapter(instance, new CustomTargetAdapter());
      return instance;
    }

    private AdvTesterActivitySubcomponentImpl(AdvTesterActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectAdvTesterActivity(((AdvTesterActivity) activity));
    }
  }

  /**
   * Factory for AdvTesterActivity subcomponents; it null-checks the activity.
   */
  private final class AdvTesterActivitySubcomponentFactory
      implements ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new AdvTesterActivitySubcomponentImpl((AdvTesterActivity) activity);
    }
  }

  /**
   * Notification-events screen: the three base members plus the shared Navigator and
   * AnalyticsManager.
   */
  private final class NotificationEventsActivitySubcomponentImpl
      implements ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent {
    /**
     * Uses the same member order as the other notification activities. The screen's view model is
     * reached through the injected view-model factory.
     */
    private NotificationEventsActivity injectNotificationEventsActivity(
        NotificationEventsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      NotificationEventsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      NotificationEventsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationEventsActivitySubcomponentImpl(NotificationEventsActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectNotificationEventsActivity(((NotificationEventsActivity) activity));
    }
  }

  /**
   * Factory for NotificationEventsActivity subcomponents; it rejects null.
   */
  private final class NotificationEventsActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new NotificationEventsActivitySubcomponentImpl((NotificationEventsActivity) activity);
    }
  }

  /**
   * Notification-medals screen: base members, then Navigator and AnalyticsManager.
   */
  private final class NotificationMedalsActivitySubcomponentImpl
      implements ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent {
    private NotificationMedalsActivity injectNotificationMedalsActivity(
        NotificationMedalsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      NotificationMedalsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      NotificationMedalsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationMedalsActivitySubcomponentImpl(NotificationMedalsActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectNotificationMedalsActivity(((NotificationMedalsActivity) activity));
    }
  }

  /**
   * Factory for NotificationMedalsActivity subcomponents; it rejects null.
   */
  private final class NotificationMedalsActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new NotificationMedalsActivitySubcomponentImpl((NotificationMedalsActivity) activity);
    }
  }

  /**
   * Notifications settings screen: base members, then Navigator and AnalyticsManager.
   */
  private final class NotificationsActivitySubcomponentImpl
      implements ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent {
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      NotificationsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      NotificationsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationsActivitySubcomponentImpl(NotificationsActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectNotificationsActivity(((NotificationsActivity) activity));
    }
  }

  /**
   * Factory for NotificationsActivity subcomponents; it rejects null.
   */
  private final class NotificationsActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new NotificationsActivitySubcomponentImpl((NotificationsActivity) activity);
    }
  }

  /**
   * Subcomponent for DeveloperModeActivity. It reads sdkManagerProvider through
   * integrationsAdapter() and builds two adapters per injection.
   */
  private final class DeveloperModeActivitySubcomponentImpl
      implements ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent {
    private DeveloperModeActivity injectDeveloperModeActivity(DeveloperModeActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      DeveloperModeActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      // A new TopicsAdapter per activity; it needs no dependencies.
      DeveloperModeActivity_MembersInjector.injectTopicsAdapter(instance, new TopicsAdapter());
      // The integrations adapter is built by the helper below from the cached SdkManager.
      DeveloperModeActivity_MembersInjector.injectIntegrationsAdapter(instance, integrationsAdapter());
      return instance;
    }

    /**
     * Builds a new adapter per call around the shared SdkManager, so the adapter sees the same SDK
     * list the rest of the app uses.
     */
    private IntegrationsAdapter integrationsAdapter() {
      return new IntegrationsAdapter(DaggerAppComponent.this.sdkManagerProvider.get());
    }

    private DeveloperModeActivitySubcomponentImpl(DeveloperModeActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectDeveloperModeActivity(((DeveloperModeActivity) activity));
    }
  }

  /**
   * Factory for DeveloperModeActivity subcomponents; it null-checks before casting.
   */
  private final class DeveloperModeActivitySubcomponentFactory
      implements ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new DeveloperModeActivitySubcomponentImpl((DeveloperModeActivity) activity);
    }
  }

  /**
   * Favourites screen: base members, then Navigator and AnalyticsManager.
   */
  private final class FavoritesActivitySubcomponentImpl
      implements ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent {
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      FavoritesActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      FavoritesActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private FavoritesActivitySubcomponentImpl(FavoritesActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectFavoritesActivity(((FavoritesActivity) activity));
    }
  }

  /**
   * Factory for FavoritesActivity subcomponents; it rejects null.
   */
  private final class FavoritesActivitySubcomponentFactory
      implements ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new FavoritesActivitySubcomponentImpl((FavoritesActivity) activity);
    }
  }

  /**
   * Onboarding notifications screen: base members, then Navigator and AnalyticsManager.
   */
  private final class OnboardingNotificationsActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent {
    private OnboardingNotificationsActivity injectOnboardingNotificationsActivity(
        OnboardingNotificationsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      OnboardingNotificationsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      OnboardingNotificationsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private OnboardingNotificationsActivitySubcomponentImpl(OnboardingNotificationsActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectOnboardingNotificationsActivity(((OnboardingNotificationsActivity) activity));
    }
  }

  /**
   * Factory for OnboardingNotificationsActivity subcomponents; it rejects null.
   */
  private final class OnboardingNotificationsActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new OnboardingNotificationsActivitySubcomponentImpl((OnboardingNotificationsActivity) activity);
    }
  }

  /**
   * Favourite-disciplines screen: base members, then Navigator and AnalyticsManager.
   */
  private final class FavoriteDisciplinesActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent {
    private FavoriteDisciplinesActivity injectFavoriteDisciplinesActivity(
        FavoriteDisciplinesActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      FavoriteDisciplinesActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      FavoriteDisciplinesActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private FavoriteDisciplinesActivitySubcomponentImpl(FavoriteDisciplinesActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectFavoriteDisciplinesActivity(((FavoriteDisciplinesActivity) activity));
    }
  }

  /**
   * Factory for FavoriteDisciplinesActivity subcomponents; it rejects null.
   */
  private final class FavoriteDisciplinesActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new FavoriteDisciplinesActivitySubcomponentImpl((FavoriteDisciplinesActivity) activity);
    }
  }

  /**
   * Favourite-country screen: base members, then Navigator and AnalyticsManager.
   */
  private final class FavoriteCountryActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent {
    private FavoriteCountryActivity injectFavoriteCountryActivity(FavoriteCountryActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      FavoriteCountryActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      FavoriteCountryActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private FavoriteCountryActivitySubcomponentImpl(FavoriteCountryActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectFavoriteCountryActivity(((FavoriteCountryActivity) activity));
    }
  }

  /**
   * Factory for FavoriteCountryActivity subcomponents; it rejects null.
   */
  private final class FavoriteCountryActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new FavoriteCountryActivitySubcomponentImpl((FavoriteCountryActivity) activity);
    }
  }

  /**
   * Suggested-nation screen: base members, then Navigator and AnalyticsManager.
   */
  private final class OnboardingSuggestedNationActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent {
    private OnboardingSuggestedNationActivity injectOnboardingSuggestedNationActivity(
        OnboardingSuggestedNationActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      OnboardingSuggestedNationActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      OnboardingSuggestedNationActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private OnboardingSuggestedNationActivitySubcomponentImpl(
        OnboardingSuggestedNationActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectOnboardingSuggestedNationActivity(((OnboardingSuggestedNationActivity) activity));
    }
  }

  /**
   * Factory for OnboardingSuggestedNationActivity subcomponents; it rejects null.
   */
  private final class OnboardingSuggestedNationActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new OnboardingSuggestedNationActivitySubcomponentImpl((OnboardingSuggestedNationActivity) activity);
    }
  }

  /**
   * Injects custom views, which are not routed through the dispatching map. Widget view models and
   * their use cases are constructed here directly with new, so each injected view gets its own
   * instances backed by the component's cached repositories and managers.
   */
  private final class ViewComponentImpl implements ViewComponent {
    private ViewComponentImpl() {

    }

    /**
     * Each overload dispatches on the static type of its argument. A ClusterLiveBlogSectionView
     * passed as an ItemView reference would reach this overload and miss its subclass member.
     */
    @Override
    public void inject(ItemView itemView) {
      injectItemView(itemView);
    }

    /**
     * Routes to the helper that sets the ItemView members first and then the live-blog view model.
     */
    @Override
    public void inject(ClusterLiveBlogSectionView clusterLiveBlogSectionView) {
      injectClusterLiveBlogSectionView(clusterLiveBlogSectionView);
    }

    /**
     * Routes to the helper that adds the medal-tally view model after the ItemView members.
     */
    @Override
    public void inject(MedalTallySectionView medalTallySectionView) {
      injectMedalTallySectionView(medalTallySectionView);
    }

    /**
     * Routes to the helper that adds the countdown view model after the ItemView members.
     */
    @Override
    public void inject(OmegaCountdownItemView omegaCountdownItemView) {
      injectOmegaCountdownItemView(omegaCountdownItemView);
    }

    /**
     * Routes to the helper that adds the schedule view model after the ItemView members.
     */
    @Override
    public void inject(MyScheduleSectionView myScheduleSectionView) {
      injectMyScheduleSectionView(myScheduleSectionView);
    }

    /**
     * The video player view receives only AnalyticsManager.
     */
    @Override
    public void inject(VideoPlayerView videoPlayerView) {
      injectVideoPlayerView(videoPlayerView);
    }

    /**
     * CarouselView has its own member injector and is not treated as an ItemView here.
     */
    @Override
    public void inject(final CarouselView carouselView) {
      injectCarouselView(carouselView);
    }

    @Override
    public void inject(TokyoTextView tokyoTextView) {
    }

    /**
     * New use case per call over the cached live-events repository. MyScheduleWidgetViewModel is
     * its only caller.
     */
    private GetLiveEventsUseCase getLiveEventsUseCase() {
      return new GetLiveEventsUseCase(provideSchedulerProvider.get(), provideLiveEventsRepositoryProvider.get());
    }

    /**
     * New use case per call over the cached standings repository. Both the medal-tally and
     * schedule view models call it, so each of them gets a separate use case.
     */
    private GetMedalStandingsUseCase getMedalStandingsUseCase() {
      return new GetMedalStandingsUseCase(provideSchedulerProvider.get(), provideMedalStandingsRepositoryProvider.get());
    }

    /**
     * Built anew for every ItemView-family injection from the cached WebViewManager and
     * AdvManager. Example: two item views get two ItemViewModels sharing one AdvManager.
     */
    private ItemViewModel itemViewModel() {
      return new ItemViewModel(webViewManagerProvider.get(), advManagerProvider.get());
    }

    /**
     * The order is Gson, analytics, scheduler, then the view model. The four subclass helpers
     * repeat this prefix before adding their own member.
     */
    private ItemView injectItemView(ItemView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      return instance;
    }

    /**
     * Combines Context, ConfigManager, scheduler and the feed use case with a new URL resolver
     * from tokyoFeedUrlResolver().
     */
    private LiveBlogWidgetViewModel liveBlogWidgetViewModel() {
      return new LiveBlogWidgetViewModel(provideApplicationContextProvider.get(), configManagerProvider.get(), provideSchedulerProvider.get(), provideGetFeedUsecaseProvider.get(), tokyoFeedUrlResolver());
    }

    /**
     * The live-blog section gets both an ItemViewModel and its own widget view model.
     */
    private ClusterLiveBlogSectionView injectClusterLiveBlogSectionView(
        ClusterLiveBlogSectionView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      ClusterLiveBlogSectionView_MembersInjector.injectLiveBlogWidgetViewModel(instance, liveBlogWidgetViewModel());
      return instance;
    }

    /**
     * Reads standings through a new GetMedalStandingsUseCase, alongside ConfigManager and the
     * scheduler.
     */
    private MedalTallyWidgetViewModel medalTallyWidgetViewModel() {
      return new MedalTallyWidgetViewModel(configManagerProvider.get(), provideSchedulerProvider.get(), getMedalStandingsUseCase());
    }

    /**
     * Sets the ItemView members, then the medal-tally widget view model.
     */
    private MedalTallySectionView injectMedalTallySectionView(MedalTallySectionView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      MedalTallySectionView_MembersInjector.injectMedalTallyWidgetViewModel(instance, medalTallyWidgetViewModel());
      return instance;
    }

    /**
     * Builds a new GetAppPreferencesUseCase and a new GetCountdownUseCase for each countdown view
     * model. Both sit on cached repositories.
     */
    private OmegaCountdownViewModel omegaCountdownViewModel() {
      return new OmegaCountdownViewModel(provideSchedulerProvider.get(), configManagerProvider.get(), getAppPreferencesUseCase(), getCountdownUseCase());
    }

    /**
     * New use case per call over the cached countdown repository, which reads the shared remote
     * data source.
     */
    private GetCountdownUseCase getCountdownUseCase() {
      return new GetCountdownUseCase(provideSchedulerProvider.get(), provideCountdownRepositoryProvider.get());
    }

    /**
     * The countdown view keeps the ItemView prefix and then receives its countdown view model.
     */
    private OmegaCountdownItemView injectOmegaCountdownItemView(
        OmegaCountdownItemView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      OmegaCountdownItemView_MembersInjector.injectOmegaCoundownViewModel(instance, omegaCountdownViewModel());
      return instance;
    }

    /**
     * The schedule widget needs both live events and medal standings, so it gets one new use case
     * of each.
     */
    private MyScheduleWidgetViewModel myScheduleWidgetViewModel() {
      return new MyScheduleWidgetViewModel(configManagerProvider.get(), provideSchedulerProvider.get(), getLiveEventsUseCase(), getMedalStandingsUseCase());
    }

    /**
     * Sets the ItemView members, then the schedule widget view model.
     */
    private MyScheduleSectionView injectMyScheduleSectionView(MyScheduleSectionView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      MyScheduleSectionView_MembersInjector.injectMyScheduleViewModel(instance, myScheduleWidgetViewModel());
      return instance;
    }

    private VideoPlayerView injectVideoPlayerView(VideoPlayerView instance) {
      VideoPlayerView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }

    /**
     * The view model is set first here, unlike the ItemView helpers, which set it last.
     */
    private CarouselView injectCarouselView(CarouselView instance) {
      CarouselView_MembersInjector.injectViewModel(instance, carouselViewModel());
      CarouselView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      CarouselView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }

    /**
     * A new carousel view model per view, from Context, ConfigManager and the cached feed use
     * case.
     */
    private CarouselViewModel carouselViewModel() {
      return new CarouselViewModel(provideApplicationContextProvider.get(), configManagerProvider.get(), provideGetFeedUsecaseProvider.get());
    }
  }

  /**
   * Stateless builder. Each build() returns a new ViewComponentImpl, and all of them read the same
   * enclosing providers.
   */
  private final class ViewComponentBuilder implements ViewComponent.Builder {
    @Override
    public ViewComponent build() {
      return new ViewComponentImpl();
    }
  }

  /**
   * Factory for SplashActivity subcomponents; it rejects null before casting.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl((SplashActivity) activity);
    }
  }

  /**
   * Activity members are set in a fixed order. The dispatching injector and the two
   * handroix.arch.ui.view.BaseActivity_MembersInjector members come first, and the SplashActivity-specific members follow.
   * The same order is used by every activity subcomponent here.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(activity, provideSchedulerProvider.get());
      SplashActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
      // SplashActivity is one of the activities that takes SdkManager and Gson. Both are the
      // cached instances also used by the push service.
      SplashActivity_MembersInjector.injectSdkManager(activity, sdkManagerProvider.get());
      SplashActivity_MembersInjector.injectGson(activity, provideGsonProvider.get());
      return activity;
    }

    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectSplashActivity(((SplashActivity) activity));
    }
  }

  /**
   * Factory for TokyoActivity subcomponents; it rejects null before casting.
   */
  private final class TokyoActivitySubcomponentFactory implements ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new TokyoActivitySubcomponentImpl((TokyoActivity) activity);
    }
  }

  /**
   * The main activity gets the base members plus Navigator, the Gigya manager, SdkManager and
   * AdvManager.
   */
  private final class TokyoActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent {
    private TokyoActivity injectTokyoActivity(TokyoActivity activity) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(activity, provideSchedulerProvider.get());
      TokyoActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      // Passes the cached UserDataSourceImpl itself, so the activity and the user repository's
      // data source are backed by the same object.
      TokyoActivity_MembersInjector.injectGigyaManager(activity, userDataSourceImplProvider.get());
      TokyoActivity_MembersInjector.injectSdkManager(activity, sdkManagerProvider.get());
      TokyoActivity_MembersInjector.injectAdvManager(activity, advManagerProvider.get());
      return activity;
    }

    private TokyoActivitySubcomponentImpl(TokyoActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectTokyoActivity(((TokyoActivity) activity));
    }
  }

  /**
   * Factory for FullScreenGalleryActivity subcomponents; it rejects null.
   */
  private final class FullScreenGalleryActivitySubcomponentFactory implements ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new FullScreenGalleryActivitySubcomponentImpl((FullScreenGalleryActivity) activity);
    }
  }

  private final class FullScreenGalleryActivitySubcomponentImpl implements ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent {
    private FullScreenGalleryActivity injectFullScreenGalleryActivity(FullScreenGalleryActivity activity) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(activity, provideSchedulerProvider.get());
      // The gallery activity receives only the three base members, with no activity-specific
      // fields.
      return activity;
    }

    private FullScreenGalleryActivitySubcomponentImpl(FullScreenGalleryActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectFullScreenGalleryActivity(((FullScreenGalleryActivity) activity));
    }
  }

  /**
   * Factory for WebViewActivity subcomponents; it rejects null.
   */
  private final class WebViewActivitySubcomponentFactory implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl((WebViewActivity) activity);
    }
  }

  /**
   * Base members plus the shared Navigator. This activity takes no analytics or SDK manager.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(activity, provideSchedulerProvider.get());
      WebViewActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      return activity;
    }

    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectWebViewActivity(((WebViewActivity) activity));
    }
  }

  /**
   * Factory for OnboardingPrivacyActivity subcomponents; it rejects null before casting.
   */
  private final class OnboardingPrivacyActivitySubcomponentFactory implements ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent
    create(Object activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      return new OnboardingPrivacyActivitySubcomponentImpl((OnboardingPrivacyActivity) activity);
    }
  }

  /**
   * First onboarding screen: base members, then the shared Navigator and AnalyticsManager, the
   * same as the later onboarding steps.
   */
  private final class OnboardingPrivacyActivitySubcomponentImpl implements ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent {
    private OnboardingPrivacyActivity injectOnboardingPrivacyActivity(OnboardingPrivacyActivity activity) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.BaseActivity_MembersInjector.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.BaseActivity_MembersInjector.a(activity, provideSchedulerProvider.get());
      OnboardingPrivacyActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      OnboardingPrivacyActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
      return activity;
    }

    private OnboardingPrivacyActivitySubcomponentImpl(OnboardingPrivacyActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectOnboardingPrivacyActivity(((OnboardingPrivacyActivity) activity));
    }
  }

}
