package com.android.coreui.usecase;

import com.android.app.repository.ConfigRemoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for GetSectionMapUseCase; each get() builds a new use case over the feed
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSectionMapUseCaseFactory implements Factory<GetSectionMapUseCase> {
  private final Provider<ConfigRemoteRepository> repositoryProvider;

  public GetSectionMapUseCaseFactory(Provider<ConfigRemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSectionMapUseCase get() {
    // The repository is resolved per call; sharing depends on its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetSectionMapUseCaseFactory create(Provider<ConfigRemoteRepository> repositoryProvider) {
    return new GetSectionMapUseCaseFactory(repositoryProvider);
  }

  /**
   * Direct construction without the provider graph.
   */
  public static GetSectionMapUseCase newInstance(ConfigRemoteRepository repository) {
    return new GetSectionMapUseCase(repository);
  }
}
