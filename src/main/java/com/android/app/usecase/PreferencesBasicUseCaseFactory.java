package com.android.app.usecase;

import com.android.app.repository.AppSettingsRepository;
import javax.inject.Provider;

/**
 * Dagger factory for VersionStatusUseCase; each get() builds a new instance from the
 * AppSettingsRepository binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class PreferencesBasicUseCaseFactory implements dagger.internal.Factory<VersionStatusUseCase> {
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public PreferencesBasicUseCaseFactory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static PreferencesBasicUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new PreferencesBasicUseCaseFactory(preferencesRepositoryProvider);
  }

  public static VersionStatusUseCase newInstance(AppSettingsRepository preferencesRepository) {
    return new VersionStatusUseCase(preferencesRepository);
  }

  @Override
  public VersionStatusUseCase get() {
    // The repository is resolved per call; no instance is kept by this factory.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
