package com.android.app.usecase;

import com.android.app.repository.AppSettingsRepository;
import javax.inject.Provider;

/**
 * Dagger factory for GetFeatureFlagsUseCase; each get() builds a new instance from the
 * AppSettingsRepository binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class PreferencesValueUseCaseFactory implements dagger.internal.Factory<GetFeatureFlagsUseCase> {
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public PreferencesValueUseCaseFactory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static PreferencesValueUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new PreferencesValueUseCaseFactory(preferencesRepositoryProvider);
  }

  public static GetFeatureFlagsUseCase newInstance(AppSettingsRepository preferencesRepository) {
    return new GetFeatureFlagsUseCase(preferencesRepository);
  }

  @Override
  public GetFeatureFlagsUseCase get() {
    // The repository is resolved per call, so whether flag reads share one instance depends on
    // that binding.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
