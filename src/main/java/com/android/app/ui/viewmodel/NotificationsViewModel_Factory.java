/*
 * Creates NotificationsViewModel objects from three providers: configuration, and use cases that
 * save news and spectator-info notification settings. The providers are held in final fields set
 * once by the constructor or create. get() queries each one and delegates to newInstance, the
 * single place that calls the view model constructor.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.usecase.SaveNewsNotificationsUseCase;
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SaveNewsNotificationsUseCase> saveNewsNotificationsUseCaseProvider;

  private final Provider<SaveSpectatorInfoNotificationsUseCase> saveSpectatorInfoNotificationsUseCaseProvider;

  public NotificationsViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<SaveNewsNotificationsUseCase> saveNewsNotificationsUseCaseProvider,
      Provider<SaveSpectatorInfoNotificationsUseCase> saveSpectatorInfoNotificationsUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.saveNewsNotificationsUseCaseProvider = saveNewsNotificationsUseCaseProvider;
    this.saveSpectatorInfoNotificationsUseCaseProvider = saveSpectatorInfoNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Java evaluates arguments left to right, so this resolves the configuration provider first,
    // then the news and spectator-info use cases. Any exception from a provider stops construction
    // before the view model is created.
    return newInstance(configManagerProvider.get(), saveNewsNotificationsUseCaseProvider.get(), saveSpectatorInfoNotificationsUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<SaveNewsNotificationsUseCase> saveNewsNotificationsUseCaseProvider,
      Provider<SaveSpectatorInfoNotificationsUseCase> saveSpectatorInfoNotificationsUseCaseProvider) {
    return new NotificationsViewModel_Factory(configManagerProvider, saveNewsNotificationsUseCaseProvider, saveSpectatorInfoNotificationsUseCaseProvider);
  }

  /**
   * Callers already holding the three dependencies can use this directly and get the same result
   * as get() without the providers.
   */
  public static NotificationsViewModel newInstance(ConfigManager configManager,
      SaveNewsNotificationsUseCase saveNewsNotificationsUseCase,
      SaveSpectatorInfoNotificationsUseCase saveSpectatorInfoNotificationsUseCase) {
    return new NotificationsViewModel(configManager, saveNewsNotificationsUseCase, saveSpectatorInfoNotificationsUseCase);
  }
}
