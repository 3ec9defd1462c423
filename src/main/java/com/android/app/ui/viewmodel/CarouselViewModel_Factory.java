/*
 * Creates CarouselViewModel instances from three providers: Android Context, ConfigManager and the
 * feed-loading use case. get() resolves all three and passes them to newInstance, which calls the
 * constructor. create and the constructor just hold the providers. A caller that already has the
 * three values can call newInstance directly and skip the providers.
 */
package com.android.app.ui.viewmodel;

import android.content.Context;

import com.android.app.framework.manager.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The use case type is written with its full package name instead of an import; the same full
   * name appears in the constructor, create and newInstance.
   */
  private final Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  public CarouselViewModel_Factory(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
  }

  /**
   * Arguments are resolved left to right (context, config, feed use case). Each position has its
   * own declared type, so the compiler checks that they match the constructor's order.
   */
  @Override
  public CarouselViewModel get() {
    return newInstance(contextProvider.get(), configManagerProvider.get(), getFeedUseCaseProvider.get());
  }

  public static CarouselViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<com.renrovo.android.feed.usecase.GetFeedUseCase> getFeedUseCaseProvider) {
    return new CarouselViewModel_Factory(contextProvider, configManagerProvider, getFeedUseCaseProvider);
  }

  public static CarouselViewModel newInstance(Context context, ConfigManager configManager,
      com.renrovo.android.feed.usecase.GetFeedUseCase getFeedUseCase) {
    return new CarouselViewModel(context, configManager, getFeedUseCase);
  }
}
