/*
 * Builds NotificationsEventsViewModel instances from five providers: analytics, configuration, an
 * Android Context, a feed use case and a use case that saves discipline notifications. The
 * providers are fixed in final fields at construction, via the constructor or the static create.
 * Each get() call then reads all five and passes the values to newInstance, which calls the view
 * model constructor. The factory keeps no other state, so the view model is rebuilt on every
 * get().
 */
package com.android.app.ui.viewmodel;

import android.content.Context;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.usecase.SaveDisciplineNotificationsUseCase;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsEventsViewModel_Factory implements Factory<NotificationsEventsViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is named with its full package because it comes from the feed package rather than the
   * app's usecase package imported above.
   */
  private final Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  private final Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider;

  public NotificationsEventsViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Context> contextProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.contextProvider = contextProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.saveDisciplineNotificationsUseCaseProvider = saveDisciplineNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsEventsViewModel get() {
    // The argument order is analytics, config, context, feed, then save-disciplines, matching
    // newInstance. The Context provider is read third, so its value is whatever that provider
    // returns at the moment of this call.
    return newInstance(analyticsManagerProvider.get(), configManagerProvider.get(), contextProvider.get(), getFeedUseCaseProvider.get(), saveDisciplineNotificationsUseCaseProvider.get());
  }

  public static NotificationsEventsViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Context> contextProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    return new NotificationsEventsViewModel_Factory(analyticsManagerProvider, configManagerProvider, contextProvider, getFeedUseCaseProvider, saveDisciplineNotificationsUseCaseProvider);
  }

  public static NotificationsEventsViewModel newInstance(AnalyticsManager analyticsManager,
      ConfigManager configManager, Context context, com.renrovo.android.feed.usecase.GetFeedUseCase getFeedUseCase,
      SaveDisciplineNotificationsUseCase saveDisciplineNotificationsUseCase) {
    return new NotificationsEventsViewModel(analyticsManager, configManager, context, getFeedUseCase, saveDisciplineNotificationsUseCase);
  }
}
