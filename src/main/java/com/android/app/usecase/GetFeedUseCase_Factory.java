/*
 * Provides GetFeedUseCase objects. get asks the stored provider for a ConfigRemoteRepository and
 * passes it through newInstance to the constructor, so every request yields a new use case.
 */
package com.android.app.usecase;

import com.android.app.repository.ConfigRemoteRepository;
import javax.inject.Provider;

/**
 * Dagger factory for GetFeedUseCase, which is built on ConfigRemoteRepository.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class GetFeedUseCase_Factory implements dagger.internal.Factory<GetFeedUseCase> {
  /**
   * Holds a provider, not a repository, so nothing is built until get runs.
   */
  private final Provider<ConfigRemoteRepository> feedRepositoryProvider;

  /**
   * Stores the provider without resolving it.
   */
  public GetFeedUseCase_Factory(Provider<ConfigRemoteRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Static form of the constructor.
   */
  public static GetFeedUseCase_Factory create(
      Provider<ConfigRemoteRepository> feedRepositoryProvider) {
    return new GetFeedUseCase_Factory(feedRepositoryProvider);
  }

  /**
   * Direct path to the constructor for a caller that already holds a repository; no provider is
   * involved.
   */
  public static GetFeedUseCase newInstance(ConfigRemoteRepository feedRepository) {
    return new GetFeedUseCase(feedRepository);
  }

  @Override
  public GetFeedUseCase get() {
    // The repository is resolved per call; no instance is kept between calls.
    return newInstance(feedRepositoryProvider.get());
  }
}
