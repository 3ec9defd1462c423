package com.android.app.usecase;

import com.android.app.repository.ConfigRepository;
import javax.inject.Provider;

/**
 * Dagger factory for FetchConfigUseCase; each get() builds a new instance from the
 * ConfigRepository binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class ConfigUseCaseFactory3 implements dagger.internal.Factory<FetchConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConfigUseCaseFactory3(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static ConfigUseCaseFactory3 create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigUseCaseFactory3(configRepositoryProvider);
  }

  public static FetchConfigUseCase newInstance(ConfigRepository configRepository) {
    return new FetchConfigUseCase(configRepository);
  }

  @Override
  public FetchConfigUseCase get() {
    // The repository is resolved per call; sharing depends only on its binding's scope.
    return newInstance(configRepositoryProvider.get());
  }
}
