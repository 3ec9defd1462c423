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
public final class PreferencesUseCaseFactory2 implements dagger.internal.Factory<PreferenceListUseCase> {
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public PreferencesUseCaseFactory2(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static PreferencesUseCaseFactory2 create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new PreferencesUseCaseFactory2(preferencesRepositoryProvider);
  }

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
