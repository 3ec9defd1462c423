/*
 * Produces SaveCompetitionUseCase objects around an AppSettingsRepository. The provider in the
 * final field is read once per get(), and the result is handed to newInstance. newInstance can
 * also be used on its own when a repository is already at hand.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveCompetitionUseCase; preferencesRepositoryProvider yields AppSettingsRepository, and
 * each get() builds a new instance.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaveCompetitionUseCaseFactory implements Factory<SaveCompetitionUseCase> {
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public SaveCompetitionUseCaseFactory(Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SaveCompetitionUseCase get() {
    // No caching here: two get() calls give two use cases, and whether they share a repository is
    // up to the provider.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static SaveCompetitionUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new SaveCompetitionUseCaseFactory(preferencesRepositoryProvider);
  }

  /** Proxies {@link SaveCompetitionUseCase#SaveCompetitionUseCase(AppSettingsRepository)}. */
  public static SaveCompetitionUseCase newInstance(AppSettingsRepository preferencesRepository) {
    return new SaveCompetitionUseCase(preferencesRepository);
  }
}
