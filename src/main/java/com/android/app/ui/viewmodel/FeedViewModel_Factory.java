/*
 * Creates FeedViewModel instances from ten providers: Android Context, analytics, configuration, a
 * URL resolver, and six use cases for loading feeds and recommendations, triggers, section
 * filters, temperature unit toggling and item error saving. get() resolves all ten and passes them
 * to newInstance, which calls the constructor with the same arguments in the same order. create
 * and the constructor only hold the providers. A dependency change has to be made in the same
 * position in the fields, constructor, create, get() and newInstance.
 */
package com.android.app.ui.viewmodel;

import android.content.Context;

import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.usecase.ToggleCelsiusUseCase;
import com.android.app.usecase.TriggerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The feed use case types from the feed package are named in full throughout this class instead
   * of being imported.
   */
  private final Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  private final Provider<TriggerUseCase> triggerUseCaseProvider;

  private final Provider<com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase> saveSectionFiltersUseCaseProvider;

  private final Provider<ToggleCelsiusUseCase> toggleCelsiusUseCaseProvider;

  /**
   * Supplies the recommendation feed use case, the eighth constructor argument; newInstance calls
   * that parameter getRecommendationFeed.
   */
  private final Provider<com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase> getRecommendationFeedProvider;

  private final Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  /**
   * Supplies the item error use case, the tenth and last constructor argument; newInstance calls
   * it saveItemError.
   */
  private final Provider<com.renrovo.android.feed.usecase.SaveItemErrorUseCase> saveItemErrorProvider;

  public FeedViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<TriggerUseCase> triggerUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase> saveSectionFiltersUseCaseProvider,
      Provider<ToggleCelsiusUseCase> toggleCelsiusUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase> getRecommendationFeedProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<com.renrovo.android.feed.usecase.SaveItemErrorUseCase> saveItemErrorProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.triggerUseCaseProvider = triggerUseCaseProvider;
    this.saveSectionFiltersUseCaseProvider = saveSectionFiltersUseCaseProvider;
    this.toggleCelsiusUseCaseProvider = toggleCelsiusUseCaseProvider;
    this.getRecommendationFeedProvider = getRecommendationFeedProvider;
    this.tokyoFeedUrlResolverProvider = tokyoFeedUrlResolverProvider;
    this.saveItemErrorProvider = saveItemErrorProvider;
  }

  /**
   * Java evaluates the ten get() calls left to right, from contextProvider to
   * saveItemErrorProvider. An exception from any provider leaves the earlier values unused and
   * builds no view model. Each call asks every provider again.
   */
  @Override
  public FeedViewModel get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get(), getFeedUseCaseProvider.get(), triggerUseCaseProvider.get(), saveSectionFiltersUseCaseProvider.get(), toggleCelsiusUseCaseProvider.get(), getRecommendationFeedProvider.get(), tokyoFeedUrlResolverProvider.get(), saveItemErrorProvider.get());
  }

  /**
   * Only forwards the ten providers to the constructor; nothing is resolved until get() runs.
   */
  public static FeedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<TriggerUseCase> triggerUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase> saveSectionFiltersUseCaseProvider,
      Provider<ToggleCelsiusUseCase> toggleCelsiusUseCaseProvider,
      Provider<com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase> getRecommendationFeedProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<com.renrovo.android.feed.usecase.SaveItemErrorUseCase> saveItemErrorProvider) {
    return new FeedViewModel_Factory(contextProvider, analyticsManagerProvider, configManagerProvider, getFeedUseCaseProvider, triggerUseCaseProvider, saveSectionFiltersUseCaseProvider, toggleCelsiusUseCaseProvider, getRecommendationFeedProvider, tokyoFeedUrlResolverProvider, saveItemErrorProvider);
  }

  /**
   * Each parameter has its own declared type, so the compiler checks that the arguments match the
   * constructor's order; this is also the path for callers that already hold all ten dependencies.
   */
  public static FeedViewModel newInstance(Context context, AnalyticsManager analyticsManager,
      ConfigManager configManager, com.renrovo.android.feed.usecase.GetFeedUseCase getFeedUseCase, TriggerUseCase triggerUseCase,
      com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase saveSectionFiltersUseCase,
      ToggleCelsiusUseCase toggleCelsiusUseCase,
      com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase getRecommendationFeed,
      TokyoFeedUrlResolver tokyoFeedUrlResolver, com.renrovo.android.feed.usecase.SaveItemErrorUseCase saveItemError) {
    return new FeedViewModel(context, analyticsManager, configManager, getFeedUseCase, triggerUseCase, saveSectionFiltersUseCase, toggleCelsiusUseCase, getRecommendationFeed, tokyoFeedUrlResolver, saveItemError);
  }
}
