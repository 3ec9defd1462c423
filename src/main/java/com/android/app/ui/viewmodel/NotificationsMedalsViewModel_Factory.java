/*
 * Assembles NotificationsMedalsViewModel instances from four providers: analytics, configuration,
 * and two use cases that save country and discipline notification choices. The constructor, or the
 * static create, stores the providers without calling them, so no dependency is resolved until
 * get() runs. Each get() then resolves all four in declaration order and passes them to
 * newInstance, which builds the view model.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.usecase.SaveCountryNotificationsUseCase;
import com.android.app.usecase.SaveDisciplineNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsMedalsViewModel_Factory implements Factory<NotificationsMedalsViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider;

  /**
   * NotificationsEventsViewModel_Factory also receives this same use case type, so both
   * notification view models get the discipline-saving logic through their own providers.
   */
  private final Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider;

  public NotificationsMedalsViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.saveCountryNotificationsUseCaseProvider = saveCountryNotificationsUseCaseProvider;
    this.saveDisciplineNotificationsUseCaseProvider = saveDisciplineNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsMedalsViewModel get() {
    // Every call produces a fresh view model. The two save use cases have different types, so Java
    // would reject them if they were passed in swapped positions.
    return newInstance(analyticsManagerProvider.get(), configManagerProvider.get(), saveCountryNotificationsUseCaseProvider.get(), saveDisciplineNotificationsUseCaseProvider.get());
  }

  public static NotificationsMedalsViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    return new NotificationsMedalsViewModel_Factory(analyticsManagerProvider, configManagerProvider, saveCountryNotificationsUseCaseProvider, saveDisciplineNotificationsUseCaseProvider);
  }

  /**
   * This bypasses the providers entirely, for callers whose dependencies already exist.
   */
  public static NotificationsMedalsViewModel newInstance(AnalyticsManager analyticsManager,
      ConfigManager configManager, SaveCountryNotificationsUseCase saveCountryNotificationsUseCase,
      SaveDisciplineNotificationsUseCase saveDisciplineNotificationsUseCase) {
    return new NotificationsMedalsViewModel(analyticsManager, configManager, saveCountryNotificationsUseCase, saveDisciplineNotificationsUseCase);
  }
}
