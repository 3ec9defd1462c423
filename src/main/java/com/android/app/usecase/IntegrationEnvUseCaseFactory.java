/*
 * Supplies IntegrationEnvUseCase objects, each built around a ConfigRepository that is taken from
 * the stored provider when get runs.
 */
package com.android.app.usecase;

import com.android.app.repository.ConfigRepository;
import javax.inject.Provider;

/**
 * Dagger factory for IntegrationEnvUseCase; GlobalEnvSwitchUseCase also receives instances
 * produced through this binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class IntegrationEnvUseCaseFactory implements dagger.internal.Factory<IntegrationEnvUseCase> {
  /**
   * The only dependency. GlobalEnvSwitchUseCaseFactory also takes a ConfigRepository provider, so
   * both paths read the same binding.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public IntegrationEnvUseCaseFactory(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static form of the constructor.
   */
  public static IntegrationEnvUseCaseFactory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new IntegrationEnvUseCaseFactory(configRepositoryProvider);
  }

  /**
   * Constructor pass-through for callers that already hold a repository.
   */
  public static IntegrationEnvUseCase newInstance(ConfigRepository configRepository) {
    return new IntegrationEnvUseCase(configRepository);
  }

  @Override
  public IntegrationEnvUseCase get() {
    // A new IntegrationEnvUseCase is built on each call; nothing is cached here.
    return newInstance(configRepositoryProvider.get());
  }
}
