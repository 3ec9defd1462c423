/*
 * Supplies GetFeatureFlagsUseCase instances to the injection graph. create or the constructor
 * wraps a provider of AppSettingsRepository. get then pulls a repository from that provider and
 * hands it to newInstance, which calls the use case constructor.
 */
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
public final class GetFeatureFlagsUseCaseFactory implements dagger.internal.Factory<GetFeatureFlagsUseCase> {
  /**
   * Kept as a provider rather than a repository, so no repository is requested until get runs.
   */
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  /**
   * Only stores the provider; nothing is resolved here.
   */
  public GetFeatureFlagsUseCaseFactory(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static GetFeatureFlagsUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new GetFeatureFlagsUseCaseFactory(preferencesRepositoryProvider);
  }

  /**
   * Skips the provider: the given repository goes straight into the constructor.
   */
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
