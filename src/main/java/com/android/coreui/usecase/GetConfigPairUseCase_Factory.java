/*
 * Supplies GetConfigPairUseCase objects. create() wraps a ConfigRepository provider, and each
 * get() resolves it and passes the repository to newInstance, which calls the one-argument
 * constructor.
 */
package com.android.coreui.usecase;

import com.android.app.repository.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for GetConfigPairUseCase, whose only dependency is the config repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConfigPairUseCase_Factory implements Factory<GetConfigPairUseCase> {
  /**
   * Sole dependency; it is read only inside get().
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetConfigPairUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetConfigPairUseCase get() {
    // A new use case per call; the repository instance comes from its provider each time.
    return newInstance(configRepositoryProvider.get());
  }

  public static GetConfigPairUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    // Stores the provider without calling it, so a null provider throws only at the first get().
    return new GetConfigPairUseCase_Factory(configRepositoryProvider);
  }

  /**
   * Builds the use case from a config repository already in hand.
   */
  public static GetConfigPairUseCase newInstance(ConfigRepository configRepository) {
    // The repository is passed through as given, with no checks.
    return new GetConfigPairUseCase(configRepository);
  }
}
