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
  private final Provider<ConfigRepository> repositoryProvider;

  public GetConfigPairUseCase_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConfigPairUseCase get() {
    // A new use case per call; the repository instance comes from its provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetConfigPairUseCase_Factory create(Provider<ConfigRepository> repositoryProvider) {
    return new GetConfigPairUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a config repository already in hand.
   */
  public static GetConfigPairUseCase newInstance(ConfigRepository repository) {
    return new GetConfigPairUseCase(repository);
  }
}
