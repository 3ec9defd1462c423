package com.android.coreui.usecase;

import com.android.app.usecase.GetUserFavouritesFlowUseCase;
import com.android.app.usecase.UserAgentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for NotificationTeamsUseCase. Through TeamsFeedUseCase, each get() also creates
 * a new LinkFeedUseCase chain.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTeamsUseCaseFactory implements Factory<NotificationTeamsUseCase> {
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<UserAgentUseCase> useCaseProvider;

  private final Provider<GetUserFavouritesFlowUseCase> useCaseProvider2;

  private final Provider<TeamsFeedUseCase> useCaseProvider3;

  /**
   * Providers are stored so the four dependencies are created lazily, only when get() runs.
   */
  public NotificationTeamsUseCaseFactory(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<UserAgentUseCase> useCaseProvider, Provider<GetUserFavouritesFlowUseCase> useCaseProvider2,
      Provider<TeamsFeedUseCase> useCaseProvider3) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseProvider2 = useCaseProvider2;
    this.useCaseProvider3 = useCaseProvider3;
  }

  @Override
  public NotificationTeamsUseCase get() {
    // Order is config, teams, notifications, then teams feed; each type is distinct, so reordering
    // here would not compile.
    return newInstance(baseDependencyProvider.get(), useCaseProvider.get(), useCaseProvider2.get(), useCaseProvider3.get());
  }

  public static NotificationTeamsUseCaseFactory create(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<UserAgentUseCase> useCaseProvider, Provider<GetUserFavouritesFlowUseCase> useCaseProvider2,
      Provider<TeamsFeedUseCase> useCaseProvider3) {
    return new NotificationTeamsUseCaseFactory(baseDependencyProvider, useCaseProvider, useCaseProvider2, useCaseProvider3);
  }

  /**
   * Builds the use case directly from resolved instances in the same order as get().
   */
  public static NotificationTeamsUseCase newInstance(GetConfigModelUseCase baseDependency,
      UserAgentUseCase useCase, GetUserFavouritesFlowUseCase useCase2, TeamsFeedUseCase useCase3) {
    return new NotificationTeamsUseCase(baseDependency, useCase, useCase2, useCase3);
  }
}
