/*
 * Dagger factory that produces VersionStatusUseCase objects from a stored AppSettingsRepository
 * provider. The constructor and create() only keep the provider; get() asks it for a repository
 * and passes that to newInstance(), which calls the use case constructor.
 */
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
public final class VersionStatusUseCase_Factory implements dagger.internal.Factory<VersionStatusUseCase> {
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public VersionStatusUseCase_Factory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static VersionStatusUseCase_Factory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new VersionStatusUseCase_Factory(preferencesRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, for code that already holds one.
   */
  public static VersionStatusUseCase newInstance(AppSettingsRepository preferencesRepository) {
    return new VersionStatusUseCase(preferencesRepository);
  }

  @Override
  public VersionStatusUseCase get() {
    // The repository is resolved per call; no instance is kept by this factory.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
