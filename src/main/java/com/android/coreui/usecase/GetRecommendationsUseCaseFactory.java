/*
 * Supplies GetRecommendationsUseCase objects built from a UserAgentUseCase, a VideoRepository and
 * a GetConfigModelUseCase. create() keeps a provider for each. get() resolves them left to right
 * in that order, and newInstance hands them to the constructor. No state is kept beyond the three
 * providers, so each get() yields a new use case.
 */
package com.android.coreui.usecase;

import com.android.app.repository.VideoRepository;
import com.android.app.usecase.UserAgentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for GetRecommendationsUseCase; each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecommendationsUseCaseFactory implements Factory<GetRecommendationsUseCase> {
  /**
   * Yields the UserAgentUseCase, passed first.
   */
  private final Provider<UserAgentUseCase> getUserAgentUseCaseProvider;

  /**
   * Yields the VideoRepository, passed second.
   */
  private final Provider<VideoRepository> repositoryProvider;

  /**
   * Yields the config use case, passed last.
   */
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Providers are kept so teams, recommendations and config dependencies are resolved lazily.
   */
  public GetRecommendationsUseCaseFactory(Provider<UserAgentUseCase> getUserAgentUseCaseProvider,
      Provider<VideoRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.getUserAgentUseCaseProvider = getUserAgentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public GetRecommendationsUseCase get() {
    // Teams use case, recommendations repository, then config; here config is last, and
    // newInstance must follow the same order.
    return newInstance(getUserAgentUseCaseProvider.get(), repositoryProvider.get(), getConfigModelProvider.get());
  }

  public static GetRecommendationsUseCaseFactory create(Provider<UserAgentUseCase> getUserAgentUseCaseProvider,
      Provider<VideoRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    // Only stores the providers; a null one throws a NullPointerException at the first get().
    return new GetRecommendationsUseCaseFactory(getUserAgentUseCaseProvider, repositoryProvider, getConfigModelProvider);
  }

  /**
   * Direct construction from already-resolved dependencies.
   */
  public static GetRecommendationsUseCase newInstance(UserAgentUseCase getUserAgentUseCase, VideoRepository repository,
      GetConfigModelUseCase getConfigModel) {
    // Instances reach the constructor unchanged, null included.
    return new GetRecommendationsUseCase(getUserAgentUseCase, repository, getConfigModel);
  }
}
