/*
 * This Dagger factory keeps a provider for ConfigRepository. create wraps the provider once, and
 * each get() fetches a repository and builds a FetchConfigUseCase through newInstance. Generated
 * code that already holds a repository can call newInstance directly.
 */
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
public final class FetchConfigUseCase_Factory implements dagger.internal.Factory<FetchConfigUseCase> {
  /**
   * Only the provider is stored, so the repository is resolved on each get().
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public FetchConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Wraps the provider and fetches nothing yet.
   */
  public static FetchConfigUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new FetchConfigUseCase_Factory(configRepositoryProvider);
  }

  /**
   * Passes the repository straight to the use case constructor.
   */
  public static FetchConfigUseCase newInstance(ConfigRepository configRepository) {
    return new FetchConfigUseCase(configRepository);
  }

  @Override
  public FetchConfigUseCase get() {
    // The repository is resolved per call; sharing depends only on its binding's scope.
    return newInstance(configRepositoryProvider.get());
  }
}
