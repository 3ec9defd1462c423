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
public final class SchedulerSecondUseCaseFactory implements Factory<TimeZonePreferenceUseCase> {
  private final Provider<AppSettingsRepository> schedulerProvider;

  public SchedulerSecondUseCaseFactory(Provider<AppSettingsRepository> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TimeZonePreferenceUseCase get() {
    return newInstance(schedulerProvider.get());
  }

  public static SchedulerSecondUseCaseFactory create(
      Provider<AppSettingsRepository> schedulerProvider) {
    return new SchedulerSecondUseCaseFactory(schedulerProvider);
  }

  /** Proxies {@link TimeZonePreferenceUseCase#TimeZonePreferenceUseCase(AppSettingsRepository)}. */
  public static TimeZonePreferenceUseCase newInstance(AppSettingsRepository scheduler) {
    return new TimeZonePreferenceUseCase(scheduler);
  }
}
