package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TimeZonePreferenceUseCase; schedulerProvider yields AppSettingsRepository,
 * resolved on each get().
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class TimeZonePreferenceUseCaseFactory implements Factory<TimeZonePreferenceUseCase> {
  private final Provider<AppSettingsRepository> schedulerProvider;

  public TimeZonePreferenceUseCaseFactory(Provider<AppSettingsRepository> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TimeZonePreferenceUseCase get() {
    return newInstance(schedulerProvider.get());
  }

  public static TimeZonePreferenceUseCaseFactory create(
      Provider<AppSettingsRepository> schedulerProvider) {
    return new TimeZonePreferenceUseCaseFactory(schedulerProvider);
  }

  /** Proxies {@link TimeZonePreferenceUseCase#TimeZonePreferenceUseCase(AppSettingsRepository)}. */
  public static TimeZonePreferenceUseCase newInstance(AppSettingsRepository scheduler) {
    return new TimeZonePreferenceUseCase(scheduler);
  }
}
