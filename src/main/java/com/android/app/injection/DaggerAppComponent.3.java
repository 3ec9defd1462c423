package com.android.app.injection;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.android.app.datasource.PreferencesDataSource;
import com.android.app.datasource.RemoteDataSource;
import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.OneTrustSdk;
import com.android.app.repository.DebugRepository;
import com.android.app.repository.NotificationsRepository;
import com.android.app.repository.TokenizeUrlRepository;
import com.android.app.repository.TokenizeUrlRepositoryImpl_Factory;
import com.android.app.repository.TriggerRepository;
import com.android.app.repository.TriggerRepositoryImpl_Factory;
import com.android.app.repository.UserRepository;
import com.android.app.ui.App;
import com.android.app.ui.viewmodel.AdvTesterViewModel;
import com.android.app.ui.viewmodel.AdvTesterViewModel_Factory;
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
import com.android.app.ui.viewmodel.NotificationsEventsViewModel;
import com.android.app.ui.viewmodel.NotificationsEventsViewModel_Factory;
import com.android.app.ui.viewmodel.NotificationsMedalsViewModel;
import com.android.app.ui.viewmodel.NotificationsMedalsViewModel_Factory;
import com.android.app.ui.viewmodel.NotificationsViewModel;
import com.android.app.ui.viewmodel.NotificationsViewModel_Factory;
import com.android.app.ui.viewmodel.OnboardingViewModel;
import com.android.app.ui.viewmodel.OnboardingViewModel_Factory;
import com.android.app.ui.viewmodel.OneTrustViewModel;
import com.android.app.ui.viewmodel.OneTrustViewModel_Factory;
import com.android.app.ui.viewmodel.ScreenViewModel;
import com.android.app.ui.viewmodel.ScreenViewModel_Factory;
import com.android.app.ui.viewmodel.SplashViewModel;
import com.android.app.ui.viewmodel.VideoViewModel;
import com.android.app.ui.viewmodel.VideoViewModel_Factory;
import com.android.app.usecase.DebugDisableDeveloperModeUseCase;
import com.android.app.usecase.DebugEnableAdvTesterUseCase;
import com.android.app.usecase.DebugEnableAdvTesterUseCase_Factory;
import com.android.app.usecase.DebugEnableDeveloperModeUseCase;
import com.android.app.usecase.DebugEnableDeveloperModeUseCase_Factory;
import com.android.app.usecase.DebugResetOnboardingUseCase;
import com.android.app.usecase.DebugResetOnboardingUseCase_Factory;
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
import com.android.app.usecase.GetAppPreferencesUseCase;
import com.android.app.usecase.GetUserUseCase;
import com.android.app.usecase.SaveCountryNotificationsUseCase_Factory;
import com.android.app.usecase.SaveDisciplineNotificationsUseCase_Factory;
import com.android.app.usecase.SaveFavouriteCountryUseCase_Factory;
import com.android.app.usecase.SaveFavouriteDisciplinesUseCase_Factory;
import com.android.app.usecase.SaveNewsNotificationsUseCase_Factory;
import com.android.app.usecase.SaveOnboardingStepUseCase_Factory;
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase_Factory;
import com.android.app.usecase.SetOneTrustCompleted_Factory;
import com.android.app.usecase.SetOneTrustPreferencesUseCase_Factory;
import com.android.app.usecase.ShowScreenSetUseCase_Factory;
import com.android.app.usecase.ToggleCelsiusUseCase_Factory;
import com.android.app.usecase.ToggleParalympicUseCase_Factory;
import com.android.app.usecase.TokenizeVideoUrlUseCase_Factory;
import com.android.app.usecase.TriggerUseCase_Factory;
import com.renrovo.android.feed.usecase.c_2;
import com.renrovo.android.feed.usecase.d_2;
import com.renrovo.android.feed.usecase.e_2;
import com.renrovo.android.feed.usecase.g_2;
import com.renrovo.android.feed.usecase.h_2;
import com.renrovo.android.feed.usecase.i;
import com.renrovo.android.feed.usecase.j;
import com.renrovo.android.feed.usecase.k;

import handroix.arch.ui.viewmodel.b_2;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider field per binding. Each field is filled once during initialization and only
 * read afterwards. Dependent bindings take a field's value at the moment they are created, so
 * every field must be assigned before any line that passes it on.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConfigManager> configManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<ViewModel> provideScreenViewModelProvider;

  private Provider<ViewModel> provideSplashViewModelProvider;

  private Provider<ViewModel> provideOnboardingViewModelProvider;

  private Provider<ViewModel> provideOnTrustViewModelProvider;

  private Provider<ViewModel> provideVideoViewModelProvider;

  private Provider<ViewModel> provideFeedViewModelProvider;

  private Provider<ViewModel> provideConfigViewModelProvider;

  private Provider<ViewModel> provideFavoritesViewModelProvider;

  private Provider<ViewModel> provideNotificationsViewModelProvider;

  private Provider<ViewModel> provideDevModeViewModelProvider;

  private Provider<ViewModel> provideDevModeDialogViewModelProvider;

  private Provider<ViewModel> provideAdvTesterViewModelProvider;

  private Provider<ViewModel> provideNotificationsMedalsViewModelProvider;

  private Provider<ViewModel> provideNotificationsEventsViewModelProvider;

  private Provider<handroix.arch.d_2> provideSchedulerProvider;

  private Provider<OneTrustSdk> oneTrustSdkProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<AdvTesterViewModel> advTesterViewModelProvider;

  private Provider<DebugEnableAdvTesterUseCase>
      debugEnableAdvTesterUseCaseProvider;

  private Provider<DebugResetOnboardingUseCase>
      debugResetOnboardingUseCaseProvider;

  private Provider<NotificationsEventsViewModel>
      notificationsEventsViewModelProvider;

  private Provider<com.renrovo.android.feed.usecase.a_2>
      provideClearSectionFilterUseCaseProvider;

  private Provider<i> provideSaveLanguageUseCaseProvider;

  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<DebugSubscribeTopicUseCase> debugSubscribeTopicUseCaseProvider;

  private Provider<DebugUnsubscribeTopicUseCase> debugUnsubscribeTopicUseCaseProvider;

  private Provider<c_2> provideGetConfigUseCaseProvider;

  private Provider<com.renrovo.android.feed.usecase.b_2>
      provideDevToggleIntegrationEnableUseCaseProvider;

  private Provider<DebugEnableDeveloperModeUseCase> debugEnableDeveloperModeUseCaseProvider;

  private Provider<DebugSubscribeTestTopicUseCase> debugSubscribeTestTopicUseCaseProvider;

  private Provider<DebugDisableDeveloperModeUseCase>
      debugDisableDeveloperModeUseCaseProvider;

  private Provider<DeleteFavouriteCountryUseCase>
      deleteFavouriteCountryUseCaseProvider;

  private Provider<DebugRepository> provideDebugRepositoryProvider;

  private Provider<FeedViewModel> feedViewModelProvider;

  private Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private Provider<d_2> provideGetFeedUsecaseProvider;

  private Provider<k> provideSwitchIntegrationEnvironmentProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<b_2> hdxViewModelFactoryProvider;

  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  private Provider<EnableTopicSubscriptionUseCase>
      enableTopicSubscriptionUseCaseProvider;

  private Provider<h_2> provideSaveItemErrorUsecaseProvider;

  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  private Provider<TokenizeUrlRepository> provideTokenizeRepositoryProvider;

  private Provider<g_2> provideSaveEnvironmentUseCaseProvider;

  private Provider<OneTrustViewModel> oneTrustViewModelProvider;

  private Provider<RemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<PreferencesDataSource> provideLocalDataSourceProvider;

  private Provider<TriggerRepository> provideTriggerRepositoryProvider;

  private Provider<j> provideSaveSectionFiltersUseCaseProvider;

  private Provider<e_2> provideGetRecommendationFeedUsecaseProvider;

  private Provider<FavoritesViewModel> favoritesViewModelProvider;

  private Provider<DeleteFavouriteDisciplineUseCase>
      deleteFavouriteDisciplineUseCaseProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<DevModeViewModel> devModeViewModelProvider;

  private Provider<DevModeDialogViewModel> devModeDialogViewModelProvider;

  private Provider<NotificationsMedalsViewModel> notificationsMedalsViewModelProvider;

  /**
   * Second part of the wiring. It reads fields such as provideSchedulerProvider,
   * provideUserRepositoryProvider, provideGetConfigUseCaseProvider,
   * getAppPreferencesUseCaseProvider, provideNotificationsRepositoryProvider,
   * tokyoFeedUrlResolverProvider and provideSplashViewModelProvider without assigning them here.
   * They must already be set when this method runs; otherwise null is captured in every binding
   * built below.
   */
  private void initialize2(final DataModule dataModule, final FrameworkModule frameworkModule,
      final FeedLibraryModule feedLibraryModule, final ViewModelModule viewModelModule,
      final AppModule appModule, final App appArg) {
    // Java evaluates arguments at call time, so each create call captures the current field
    // values. The order of the assignments in this method is therefore a dependency order: a
    // provider must be assigned above any line that passes it on.
    this.showScreenSetUseCaseProvider = ShowScreenSetUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, provideUserRepositoryProvider);
    this.toggleParalympicUseCaseProvider = ToggleParalympicUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    // The feed-library bindings are wrapped in dagger.internal.c_2.b, while most use cases are
    // created directly from their factories. Keep that split when adding a binding, because it
    // changes how the instance is shared.
    this.provideClearSectionFilterUseCaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory.create(feedLibraryModule));
    this.saveOnboardingStepUseCaseProvider = SaveOnboardingStepUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.provideSaveEnvironmentUseCaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory.create(feedLibraryModule));
    this.provideSaveLanguageUseCaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideSaveLanguageUseCaseFactory.create(feedLibraryModule));
    this.debugResetOnboardingUseCaseProvider = DebugResetOnboardingUseCase_Factory.create(provideSchedulerProvider, getAppPreferencesUseCaseProvider, provideDebugRepositoryProvider, provideNotificationsRepositoryProvider);
    this.provideSwitchIntegrationEnvironmentProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideSwitchIntegrationEnvironmentFactory.create(feedLibraryModule));
    this.debugEnableDeveloperModeUseCaseProvider = DebugEnableDeveloperModeUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    // Uses the nine providers assigned just above (231 to 239). Moving this line above any of them
    // would capture a null provider. The argument order must match the
    // ScreenViewModel_Factory.create parameter order, and several parameters share types, so a
    // swap may not fail to compile.
    this.screenViewModelProvider = ScreenViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, configManagerProvider, getAppPreferencesUseCaseProvider, provideGetFeedUsecaseProvider, showScreenSetUseCaseProvider, toggleParalympicUseCaseProvider, provideClearSectionFilterUseCaseProvider, saveOnboardingStepUseCaseProvider, provideSaveEnvironmentUseCaseProvider, provideSaveLanguageUseCaseProvider, debugResetOnboardingUseCaseProvider, provideSwitchIntegrationEnvironmentProvider, tokyoFeedUrlResolverProvider, getUserUseCaseProvider, debugEnableDeveloperModeUseCaseProvider);
    // The ViewModel-typed wrapper is what goes into the class map below, so it must follow the
    // concrete screenViewModelProvider.
    this.provideScreenViewModelProvider = ViewModelModule_ProvideScreenViewModelFactory.create(viewModelModule, screenViewModelProvider);
    // Built before the four save-notification use cases at 243, 245, 247 and 248, which all take
    // this same provider instance.
    this.enableTopicSubscriptionUseCaseProvider = EnableTopicSubscriptionUseCase_Factory.create(provideSchedulerProvider, updateTerritoryTopicUseCaseProvider, provideNotificationsRepositoryProvider);
    this.saveCountryNotificationsUseCaseProvider = SaveCountryNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    // Depends on saveCountryNotificationsUseCaseProvider from the line above, so this line must
    // stay after it.
    this.saveFavouriteCountryUseCaseProvider = SaveFavouriteCountryUseCase_Factory.create(provideSchedulerProvider, getAppPreferencesUseCaseProvider, provideUserRepositoryProvider, saveCountryNotificationsUseCaseProvider);
    this.saveDisciplineNotificationsUseCaseProvider = SaveDisciplineNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    // Depends on saveDisciplineNotificationsUseCaseProvider from the line above, so this line must
    // stay after it.
    this.saveFavouriteDisciplinesUseCaseProvider = SaveFavouriteDisciplinesUseCase_Factory.create(provideSchedulerProvider, getAppPreferencesUseCaseProvider, provideUserRepositoryProvider, saveDisciplineNotificationsUseCaseProvider);
    this.saveNewsNotificationsUseCaseProvider = SaveNewsNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    this.saveSpectatorInfoNotificationsUseCaseProvider = SaveSpectatorInfoNotificationsUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, provideNotificationsRepositoryProvider);
    // Takes thirteen providers, all assigned earlier in this method or before it. The
    // save-notification and save-favourite providers from 243 to 248 must stay above this line.
    this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, configManagerProvider, provideGetFeedUsecaseProvider, showScreenSetUseCaseProvider, enableTopicSubscriptionUseCaseProvider, saveOnboardingStepUseCaseProvider, saveFavouriteCountryUseCaseProvider, saveFavouriteDisciplinesUseCaseProvider, saveNewsNotificationsUseCaseProvider, saveSpectatorInfoNotificationsUseCaseProvider, saveCountryNotificationsUseCaseProvider, saveDisciplineNotificationsUseCaseProvider);
    this.provideOnboardingViewModelProvider = ViewModelModule_ProvideOnboardingViewModelFactory.create(viewModelModule, onboardingViewModelProvider);
    this.setOneTrustCompletedProvider = SetOneTrustCompleted_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    // Needs setOneTrustCompletedProvider from the line above.
    this.setOneTrustPreferencesUseCaseProvider = SetOneTrustPreferencesUseCase_Factory.create(provideSchedulerProvider, setOneTrustCompletedProvider, provideUserRepositoryProvider);
    // Combines the consent preferences use case with oneTrustSdkProvider, which has to be assigned
    // before this method runs.
    this.oneTrustViewModelProvider = OneTrustViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, setOneTrustPreferencesUseCaseProvider, oneTrustSdkProvider);
    this.provideOnTrustViewModelProvider = ViewModelModule_ProvideOnTrustViewModelFactory.create(viewModelModule, oneTrustViewModelProvider);
    this.tokenizeUrlRepositoryImplProvider = TokenizeUrlRepositoryImpl_Factory.create(provideRemoteDataSourceProvider);
    // Wraps the concrete repository from the line above behind the TokenizeUrlRepository binding
    // from DataModule. Both the wrapper and the concrete provider must exist before the use case
    // on the next line.
    this.provideTokenizeRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideTokenizeRepositoryFactory.create(dataModule, tokenizeUrlRepositoryImplProvider));
    this.tokenizeVideoUrlUseCaseProvider = TokenizeVideoUrlUseCase_Factory.create(provideSchedulerProvider, provideTokenizeRepositoryProvider);
    // VideoViewModel shares tokyoFeedUrlResolverProvider with the screen and feed view models; all
    // three take the same provider instance.
    this.videoViewModelProvider = VideoViewModel_Factory.create(tokyoFeedUrlResolverProvider, tokenizeVideoUrlUseCaseProvider);
    this.provideVideoViewModelProvider = ViewModelModule_ProvideVideoViewModelFactory.create(viewModelModule, videoViewModelProvider);
    this.triggerRepositoryImplProvider = TriggerRepositoryImpl_Factory.create(provideRemoteDataSourceProvider, provideLocalDataSourceProvider);
    // Same pattern as the tokenize repository: the concrete repository with remote and local
    // sources is wrapped by a DataModule binding and must follow line 260.
    this.provideTriggerRepositoryProvider = dagger.internal.c_2.b(DataModule_ProvideTriggerRepositoryFactory.create(dataModule, triggerRepositoryImplProvider));
    this.triggerUseCaseProvider = TriggerUseCase_Factory.create(provideSchedulerProvider, provideTriggerRepositoryProvider);
    this.provideSaveSectionFiltersUseCaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory.create(feedLibraryModule));
    this.toggleCelsiusUseCaseProvider = ToggleCelsiusUseCase_Factory.create(provideSchedulerProvider, provideUserRepositoryProvider);
    this.provideGetRecommendationFeedUsecaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideGetRecommendationFeedUsecaseFactory.create(feedLibraryModule));
    this.provideSaveItemErrorUsecaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory.create(feedLibraryModule));
    // Ten dependencies. triggerUseCaseProvider, toggleCelsiusUseCaseProvider and the three
    // feed-library providers from 262 to 266 must be assigned first.
    this.feedViewModelProvider = FeedViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, configManagerProvider, provideGetFeedUsecaseProvider, triggerUseCaseProvider, provideSaveSectionFiltersUseCaseProvider, toggleCelsiusUseCaseProvider, provideGetRecommendationFeedUsecaseProvider, tokyoFeedUrlResolverProvider, provideSaveItemErrorUsecaseProvider);
    this.provideFeedViewModelProvider = ViewModelModule_ProvideFeedViewModelFactory.create(viewModelModule, feedViewModelProvider);
    this.configViewModelProvider = ConfigViewModel_Factory.create(configManagerProvider, getAppPreferencesUseCaseProvider);
    this.provideConfigViewModelProvider = ViewModelModule_ProvideConfigViewModelFactory.create(viewModelModule, configViewModelProvider);
    // Reuses the country notifications use case from line 243, so deleting a favourite country
    // goes through the same instance as saving one.
    this.deleteFavouriteCountryUseCaseProvider = DeleteFavouriteCountryUseCase_Factory.create(provideSchedulerProvider, saveCountryNotificationsUseCaseProvider, provideUserRepositoryProvider);
    // Reuses the discipline notifications use case from line 245.
    this.deleteFavouriteDisciplineUseCaseProvider = DeleteFavouriteDisciplineUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, getAppPreferencesUseCaseProvider, provideUserRepositoryProvider, saveDisciplineNotificationsUseCaseProvider);
    this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(configManagerProvider, deleteFavouriteCountryUseCaseProvider, deleteFavouriteDisciplineUseCaseProvider);
    this.provideFavoritesViewModelProvider = ViewModelModule_ProvideFavoritesViewModelFactory.create(viewModelModule, favoritesViewModelProvider);
    // Shares the news and spectator-info save use cases with the onboarding view model at line
    // 249.
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(configManagerProvider, saveNewsNotificationsUseCaseProvider, saveSpectatorInfoNotificationsUseCaseProvider);
    this.provideNotificationsViewModelProvider = ViewModelModule_ProvideNotificationsViewModelFactory.create(viewModelModule, notificationsViewModelProvider);
    this.debugSubscribeTopicUseCaseProvider = DebugSubscribeTopicUseCase_Factory.create(provideSchedulerProvider, provideNotificationsRepositoryProvider);
    this.debugUnsubscribeTopicUseCaseProvider = DebugUnsubscribeTopicUseCase_Factory.create(provideSchedulerProvider, provideNotificationsRepositoryProvider);
    this.provideDevToggleIntegrationEnableUseCaseProvider = dagger.internal.c_2.b(FeedLibraryModule_ProvideDevToggleIntegrationEnableUseCaseFactory.create(feedLibraryModule));
    this.debugEnableAdvTesterUseCaseProvider = DebugEnableAdvTesterUseCase_Factory.create(provideSchedulerProvider, provideDebugRepositoryProvider);
    // Built on top of debugSubscribeTopicUseCaseProvider from line 277, so it must stay after that
    // line.
    this.debugSubscribeTestTopicUseCaseProvider = DebugSubscribeTestTopicUseCase_Factory.create(provideSchedulerProvider, provideGetConfigUseCaseProvider, debugSubscribeTopicUseCaseProvider);
    // Passes debugDisableDeveloperModeUseCaseProvider and sdkManagerProvider, which are not
    // assigned in this method and must be set before it runs. The remaining debug providers come
    // from lines 237 and 277 to 281.
    this.devModeViewModelProvider = DevModeViewModel_Factory.create(configManagerProvider, sdkManagerProvider, debugSubscribeTopicUseCaseProvider, debugUnsubscribeTopicUseCaseProvider, debugResetOnboardingUseCaseProvider, debugDisableDeveloperModeUseCaseProvider, provideDevToggleIntegrationEnableUseCaseProvider, debugEnableAdvTesterUseCaseProvider, debugSubscribeTestTopicUseCaseProvider);
    this.provideDevModeViewModelProvider = ViewModelModule_ProvideDevModeViewModelFactory.create(viewModelModule, devModeViewModelProvider);
    this.devModeDialogViewModelProvider = DevModeDialogViewModel_Factory.create(provideDebugRepositoryProvider);
    this.provideDevModeDialogViewModelProvider = ViewModelModule_ProvideDevModeDialogViewModelFactory.create(viewModelModule, devModeDialogViewModelProvider);
    this.advTesterViewModelProvider = AdvTesterViewModel_Factory.create(configManagerProvider);
    this.provideAdvTesterViewModelProvider = ViewModelModule_ProvideAdvTesterViewModelFactory.create(viewModelModule, advTesterViewModelProvider);
    // Shares the country and discipline notification use cases with onboarding, favourites and the
    // events screen.
    this.notificationsMedalsViewModelProvider = NotificationsMedalsViewModel_Factory.create(analyticsManagerProvider, configManagerProvider, saveCountryNotificationsUseCaseProvider, saveDisciplineNotificationsUseCaseProvider);
    this.provideNotificationsMedalsViewModelProvider = ViewModelModule_ProvideNotificationsMedalsViewModelFactory.create(viewModelModule, notificationsMedalsViewModelProvider);
    // Argument order here differs from the other view models: analytics and config come before the
    // context. Follow NotificationsEventsViewModel_Factory.create, not the neighbouring lines.
    this.notificationsEventsViewModelProvider = NotificationsEventsViewModel_Factory.create(analyticsManagerProvider, configManagerProvider, provideApplicationContextProvider, provideGetFeedUsecaseProvider, saveDisciplineNotificationsUseCaseProvider);
    this.provideNotificationsEventsViewModelProvider = ViewModelModule_ProvideNotificationsEventsViewModelFactory.create(viewModelModule, notificationsEventsViewModelProvider);
    // Map of view model class to its provider, backing the view model factory
    dagger.internal.g_2.b_2 builder = dagger.internal.g_2.b(14);
    // Fourteen entries, matching the 14 passed to dagger.internal.g_2.b above. Adding a view model
    // means adding an entry here and raising that number. Every value is the ViewModel-typed
    // wrapper from ViewModelModule, not the concrete view model provider. A class left out of this
    // map cannot be obtained through the view model factory.
    builder.c(SplashViewModel.class, provideSplashViewModelProvider);
    builder.c(ScreenViewModel.class, provideScreenViewModelProvider);
    builder.c(OnboardingViewModel.class, provideOnboardingViewModelProvider);
    // The key is OneTrustViewModel even though the field is spelled
    // provideOnTrustViewModelProvider; both refer to the same binding assigned at line 254.
    builder.c(OneTrustViewModel.class, provideOnTrustViewModelProvider);
    builder.c(VideoViewModel.class, provideVideoViewModelProvider);
    builder.c(FeedViewModel.class, provideFeedViewModelProvider);
    builder.c(ConfigViewModel.class, provideConfigViewModelProvider);
    builder.c(FavoritesViewModel.class, provideFavoritesViewModelProvider);
    builder.c(NotificationsViewModel.class, provideNotificationsViewModelProvider);
    builder.c(DevModeViewModel.class, provideDevModeViewModelProvider);
    builder.c(DevModeDialogViewModel.class, provideDevModeDialogViewModelProvider);
    builder.c(AdvTesterViewModel.class, provideAdvTesterViewModelProvider);
    builder.c(NotificationsMedalsViewModel.class, provideNotificationsMedalsViewModelProvider);
    builder.c(NotificationsEventsViewModel.class, provideNotificationsEventsViewModelProvider);
    // Must run after all fourteen entries are added. Entries added after this call are not part of
    // the map the factory receives.
    this.mapOfClassOfAndProviderOfViewModelProvider = builder.b();
    // The view model factory receives the map provider built on the line above, so the map must be
    // complete first.
    this.hdxViewModelFactoryProvider = dagger.internal.c_2.b(handroix.arch.ui.viewmodel.c_2.a(mapOfClassOfAndProviderOfViewModelProvider));
    // The AppModule binding of the view model factory delegates to hdxViewModelFactoryProvider.
    // That makes it the last step: everything it depends on is assigned above.
    this.provideViewModelFactoryProvider = dagger.internal.c_2.b(AppModule_ProvideViewModelFactoryFactory.create(appModule, hdxViewModelFactoryProvider));
  }

}
