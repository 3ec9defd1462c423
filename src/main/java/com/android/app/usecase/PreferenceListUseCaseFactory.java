/*
 * Supplies PreferenceListUseCase. get pulls an AppSettingsRepository from the stored provider and
 * routes it through newInstance to the constructor; this is the same repository type
 * GetFeatureFlagsUseCase reads.
 */
package com.android.app.usecase;

import com.android.app.repository.AppSettingsRepository;
import javax.inject.Provider;

/**
 * Dagger factory for PreferenceListUseCase; each get() builds a new instance from the
 * AppSettingsRepository binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class PreferenceListUseCaseFactory implements dagger.internal.Factory<PreferenceListUseCase> {
  /**
   * Held as a provider, so the repository is requested only inside get.
   */
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  /**
   * Stores the provider without resolving it.
   */
  public PreferenceListUseCaseFactory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PreferenceListUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new PreferenceListUseCaseFactory(preferencesRepositoryProvider);
  }

  /**
   * Constructor pass-through for callers that already have a repository.
   */
  public static PreferenceListUseCase newInstance(AppSettingsRepository preferencesRepository) {
    return new PreferenceListUseCase(preferencesRepository);
  }

  @Override
  public PreferenceListUseCase get() {
    // The provider is resolved on each call, so the repository's own scope decides whether
    // instances share it.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
