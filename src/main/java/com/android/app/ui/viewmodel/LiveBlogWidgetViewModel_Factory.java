/*
 * Supplies LiveBlogWidgetViewModel objects through Dagger's Factory interface. The constructor, or
 * the static create method, stores five providers. get() pulls one value from each, in
 * constructor-argument order, and passes them to newInstance, which is the only place the view
 * model constructor is called. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers.
 */
package com.android.app.ui.viewmodel;

import android.content.Context;

import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.ConfigManager;


import dagger.internal.Factory;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class LiveBlogWidgetViewModel_Factory implements Factory<LiveBlogWidgetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * This type is referenced by its fully qualified name rather than imported, because the feed use
   * case lives in a package separate from the app's own usecase classes.
   */
  private final Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  private final Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  public LiveBlogWidgetViewModel_Factory(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.tokyoFeedUrlResolverProvider = tokyoFeedUrlResolverProvider;
  }

  @Override
  public LiveBlogWidgetViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order,
    // context first and URL resolver last. A null provider field fails here with a
    // NullPointerException rather than at construction.
    return newInstance(contextProvider.get(), configManagerProvider.get(), schedulerProvider.get(), getFeedUseCaseProvider.get(), tokyoFeedUrlResolverProvider.get());
  }

  public static LiveBlogWidgetViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider) {
    return new LiveBlogWidgetViewModel_Factory(contextProvider, configManagerProvider, schedulerProvider, getFeedUseCaseProvider, tokyoFeedUrlResolverProvider);
  }

  public static LiveBlogWidgetViewModel newInstance(Context context,
      ConfigManager configManager, SchedulerProvider scheduler, com.renrovo.android.feed.usecase.GetFeedUseCase getFeedUseCase,
      TokyoFeedUrlResolver tokyoFeedUrlResolver) {
    return new LiveBlogWidgetViewModel(context, configManager, scheduler, getFeedUseCase, tokyoFeedUrlResolver);
  }
}
