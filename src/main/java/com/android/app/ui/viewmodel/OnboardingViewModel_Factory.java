/*
 * Builds a new OnboardingViewModel each time it is asked, from thirteen dependencies held as
 * providers. The constructor and the static create only store the providers, and nothing is
 * resolved at that point. get() pulls one value from every provider in parameter order and hands
 * them to newInstance, which calls the view model constructor. newInstance can also be used alone
 * when the caller already holds all thirteen objects. The factory keeps no state beyond its final
 * provider fields, so one instance can serve any number of get() calls.
 */
package com.android.app.ui.viewmodel;

import android.content.Context;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.usecase.EnableTopicSubscriptionUseCase;
import com.android.app.usecase.SaveCountryNotificationsUseCase;
import com.android.app.usecase.SaveDisciplineNotificationsUseCase;
import com.android.app.usecase.SaveFavouriteCountryUseCase;
import com.android.app.usecase.SaveFavouriteDisciplinesUseCase;
import com.android.app.usecase.SaveNewsNotificationsUseCase;
import com.android.app.usecase.SaveOnboardingStepUseCase;
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase;
import com.android.app.usecase.ShowScreenSetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets a caller that only knows a Provider of OnboardingViewModel obtain view
 * models. newInstance always uses new, so every get() returns a distinct object. Whether the
 * injected dependencies are shared between those objects is decided by the providers passed in,
 * not here.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {

  /**
   * Each field holds a Provider rather than the dependency itself, so creating the factory builds
   * nothing. Each of the thirteen fields is read exactly once per get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The feed use case comes from the feed package and is not among the imports, so it is written
   * with its full name here and in every signature below.
   */
  private final Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  private final Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider;

  private final Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider;

  private final Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider;

  private final Provider<SaveFavouriteCountryUseCase> saveFavouriteCountryUseCaseProvider;

  private final Provider<SaveFavouriteDisciplinesUseCase> saveFavouriteDisciplinesUseCaseProvider;

  private final Provider<SaveNewsNotificationsUseCase> saveNewsNotificationsUseCaseProvider;

  private final Provider<SaveSpectatorInfoNotificationsUseCase> saveSpectatorInfoNotificationsUseCaseProvider;

  private final Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider;

  private final Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider;

  /**
   * Stores the providers as given, without calling or null-checking them, so a null provider only
   * fails later when get() dereferences it. Matching is purely positional. A new dependency must
   * be added at the same position in the fields, this constructor, create, newInstance, get and
   * the OnboardingViewModel constructor.
   */
  public OnboardingViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider,
      Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider,
      Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider,
      Provider<SaveFavouriteCountryUseCase> saveFavouriteCountryUseCaseProvider,
      Provider<SaveFavouriteDisciplinesUseCase> saveFavouriteDisciplinesUseCaseProvider,
      Provider<SaveNewsNotificationsUseCase> saveNewsNotificationsUseCaseProvider,
      Provider<SaveSpectatorInfoNotificationsUseCase> saveSpectatorInfoNotificationsUseCaseProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.showScreenSetUseCaseProvider = showScreenSetUseCaseProvider;
    this.enableTopicSubscriptionUseCaseProvider = enableTopicSubscriptionUseCaseProvider;
    this.saveOnboardingStepUseCaseProvider = saveOnboardingStepUseCaseProvider;
    this.saveFavouriteCountryUseCaseProvider = saveFavouriteCountryUseCaseProvider;
    this.saveFavouriteDisciplinesUseCaseProvider = saveFavouriteDisciplinesUseCaseProvider;
    this.saveNewsNotificationsUseCaseProvider = saveNewsNotificationsUseCaseProvider;
    this.saveSpectatorInfoNotificationsUseCaseProvider = saveSpectatorInfoNotificationsUseCaseProvider;
    this.saveCountryNotificationsUseCaseProvider = saveCountryNotificationsUseCaseProvider;
    this.saveDisciplineNotificationsUseCaseProvider = saveDisciplineNotificationsUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor that passes all thirteen providers through unchanged and
   * in the same order.
   */
  public static OnboardingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<ShowScreenSetUseCase> showScreenSetUseCaseProvider,
      Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider,
      Provider<SaveOnboardingStepUseCase> saveOnboardingStepUseCaseProvider,
      Provider<SaveFavouriteCountryUseCase> saveFavouriteCountryUseCaseProvider,
      Provider<SaveFavouriteDisciplinesUseCase> saveFavouriteDisciplinesUseCaseProvider,
      Provider<SaveNewsNotificationsUseCase> saveNewsNotificationsUseCaseProvider,
      Provider<SaveSpectatorInfoNotificationsUseCase> saveSpectatorInfoNotificationsUseCaseProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    return new OnboardingViewModel_Factory(contextProvider, analyticsManagerProvider, configManagerProvider, getFeedUseCaseProvider, showScreenSetUseCaseProvider, enableTopicSubscriptionUseCaseProvider, saveOnboardingStepUseCaseProvider, saveFavouriteCountryUseCaseProvider, saveFavouriteDisciplinesUseCaseProvider, saveNewsNotificationsUseCaseProvider, saveSpectatorInfoNotificationsUseCaseProvider, saveCountryNotificationsUseCaseProvider, saveDisciplineNotificationsUseCaseProvider);
  }

  /**
   * Builds the view model from instances the caller has already resolved and skips the providers
   * entirely. Arguments reach the OnboardingViewModel constructor in this exact positional order,
   * so direct callers must keep it too.
   */
  public static OnboardingViewModel newInstance(Context context, AnalyticsManager analyticsManager,
      ConfigManager configManager, com.renrovo.android.feed.usecase.GetFeedUseCase getFeedUseCase,
      ShowScreenSetUseCase showScreenSetUseCase,
      EnableTopicSubscriptionUseCase enableTopicSubscriptionUseCase,
      SaveOnboardingStepUseCase saveOnboardingStepUseCase,
      SaveFavouriteCountryUseCase saveFavouriteCountryUseCase,
      SaveFavouriteDisciplinesUseCase saveFavouriteDisciplinesUseCase,
      SaveNewsNotificationsUseCase saveNewsNotificationsUseCase,
      SaveSpectatorInfoNotificationsUseCase saveSpectatorInfoNotificationsUseCase,
      SaveCountryNotificationsUseCase saveCountryNotificationsUseCase,
      SaveDisciplineNotificationsUseCase saveDisciplineNotificationsUseCase) {
    return new OnboardingViewModel(context, analyticsManager, configManager, getFeedUseCase, showScreenSetUseCase, enableTopicSubscriptionUseCase, saveOnboardingStepUseCase, saveFavouriteCountryUseCase, saveFavouriteDisciplinesUseCase, saveNewsNotificationsUseCase, saveSpectatorInfoNotificationsUseCase, saveCountryNotificationsUseCase, saveDisciplineNotificationsUseCase);
  }

  @Override
  public OnboardingViewModel get() {
    // Java evaluates arguments left to right, so contextProvider is called first and
    // saveDisciplineNotificationsUseCaseProvider last. If one provider throws, those before it
    // have already run, the rest are never called and no view model is built.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get(), getFeedUseCaseProvider.get(), showScreenSetUseCaseProvider.get(), enableTopicSubscriptionUseCaseProvider.get(), saveOnboardingStepUseCaseProvider.get(), saveFavouriteCountryUseCaseProvider.get(), saveFavouriteDisciplinesUseCaseProvider.get(), saveNewsNotificationsUseCaseProvider.get(), saveSpectatorInfoNotificationsUseCaseProvider.get(), saveCountryNotificationsUseCaseProvider.get(), saveDisciplineNotificationsUseCaseProvider.get());
  }
}
