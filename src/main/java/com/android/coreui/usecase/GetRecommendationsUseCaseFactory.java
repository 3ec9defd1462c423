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
  private final Provider<UserAgentUseCase> useCaseProvider;

  private final Provider<VideoRepository> repositoryProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  /**
   * Providers are kept so teams, recommendations and config dependencies are resolved lazily.
   */
  public GetRecommendationsUseCaseFactory(Provider<UserAgentUseCase> useCaseProvider,
      Provider<VideoRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.baseDependencyProvider = baseDependencyProvider;
  }

  @Override
  public GetRecommendationsUseCase get() {
    // Teams use case, recommendations repository, then config; here config is last, and
    // newInstance must follow the same order.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), baseDependencyProvider.get());
  }

  public static GetRecommendationsUseCaseFactory create(Provider<UserAgentUseCase> useCaseProvider,
      Provider<VideoRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    return new GetRecommendationsUseCaseFactory(useCaseProvider, repositoryProvider, baseDependencyProvider);
  }

  /**
   * Direct construction from already-resolved dependencies.
   */
  public static GetRecommendationsUseCase newInstance(UserAgentUseCase useCase, VideoRepository repository,
      GetConfigModelUseCase baseDependency) {
    return new GetRecommendationsUseCase(useCase, repository, baseDependency);
  }
}
