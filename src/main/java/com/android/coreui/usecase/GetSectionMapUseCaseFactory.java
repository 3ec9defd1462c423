/*
 * Supplies GetSectionMapUseCase objects over a ConfigRemoteRepository. create() wraps its
 * provider, and each get() resolves the repository and passes it to newInstance, which calls the
 * one-argument constructor.
 */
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
  /**
   * Typed as ConfigRemoteRepository; this is what the use case receives as feedRepository.
   */
  private final Provider<ConfigRemoteRepository> feedRepositoryProvider;

  public GetSectionMapUseCaseFactory(Provider<ConfigRemoteRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public GetSectionMapUseCase get() {
    // The repository is resolved per call; sharing depends on its own binding.
    return newInstance(feedRepositoryProvider.get());
  }

  public static GetSectionMapUseCaseFactory create(Provider<ConfigRemoteRepository> feedRepositoryProvider) {
    // Nothing is resolved here; a null provider fails only at the first get().
    return new GetSectionMapUseCaseFactory(feedRepositoryProvider);
  }

  /**
   * Direct construction without the provider graph.
   */
  public static GetSectionMapUseCase newInstance(ConfigRemoteRepository feedRepository) {
    // The repository is passed through unchecked, null included.
    return new GetSectionMapUseCase(feedRepository);
  }
}
