/*
 * Builds TimeZonePreferenceUseCase for the dependency graph. get() resolves the single
 * AppSettingsRepository provider and hands the result to newInstance, which calls the constructor.
 * The factory keeps only that provider, so each call yields a new use case, while the repository's
 * own binding decides whether the repository is shared.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TimeZonePreferenceUseCase; preferencesRepositoryProvider yields AppSettingsRepository,
 * resolved on each get().
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class TimeZonePreferenceUseCaseFactory implements Factory<TimeZonePreferenceUseCase> {
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public TimeZonePreferenceUseCaseFactory(Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TimeZonePreferenceUseCase get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no caching; two calls give two independent
   * factories over the same provider.
   */
  public static TimeZonePreferenceUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new TimeZonePreferenceUseCaseFactory(preferencesRepositoryProvider);
  }

  /** Proxies {@link TimeZonePreferenceUseCase#TimeZonePreferenceUseCase(AppSettingsRepository)}. */
  public static TimeZonePreferenceUseCase newInstance(AppSettingsRepository preferencesRepository) {
    return new TimeZonePreferenceUseCase(preferencesRepository);
  }
}
