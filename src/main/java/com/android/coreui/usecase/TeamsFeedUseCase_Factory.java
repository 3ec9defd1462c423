package com.android.coreui.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for TeamsFeedUseCase. Each get() pulls a new LinkFeedUseCase and therefore its
 * six dependencies too.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamsFeedUseCase_Factory implements Factory<TeamsFeedUseCase> {
  private final Provider<LinkFeedUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  public TeamsFeedUseCase_Factory(Provider<LinkFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    this.useCaseProvider = useCaseProvider;
    this.baseDependencyProvider = baseDependencyProvider;
  }

  @Override
  public TeamsFeedUseCase get() {
    // Feed use case before config, matching the TeamsFeedUseCase constructor.
    return newInstance(useCaseProvider.get(), baseDependencyProvider.get());
  }

  public static TeamsFeedUseCase_Factory create(Provider<LinkFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    return new TeamsFeedUseCase_Factory(useCaseProvider, baseDependencyProvider);
  }

  /**
   * Builds the teams feed use case straight from two resolved instances.
   */
  public static TeamsFeedUseCase newInstance(LinkFeedUseCase useCase,
      GetConfigModelUseCase baseDependency) {
    return new TeamsFeedUseCase(useCase, baseDependency);
  }
}
