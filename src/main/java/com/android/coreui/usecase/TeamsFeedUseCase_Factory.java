/*
 * Supplies TeamsFeedUseCase to the dependency graph. It holds two providers and resolves both on
 * every get(), then passes the results to newInstance, which calls the constructor. create is a
 * static route to the same factory, and newInstance can be called on its own with objects already
 * built.
 */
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
  /**
   * Resolved on each get(); the scope of its own binding decides whether the LinkFeedUseCase is
   * new or reused.
   */
  private final Provider<LinkFeedUseCase> getFeedModelProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  public TeamsFeedUseCase_Factory(Provider<LinkFeedUseCase> getFeedModelProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.getFeedModelProvider = getFeedModelProvider;
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public TeamsFeedUseCase get() {
    // Feed use case before config, matching the TeamsFeedUseCase constructor.
    return newInstance(getFeedModelProvider.get(), getConfigModelProvider.get());
  }

  /**
   * Equivalent to the public constructor; the factory keeps no state beyond the two providers.
   */
  public static TeamsFeedUseCase_Factory create(Provider<LinkFeedUseCase> getFeedModelProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    return new TeamsFeedUseCase_Factory(getFeedModelProvider, getConfigModelProvider);
  }

  /**
   * Builds the teams feed use case straight from two resolved instances.
   */
  public static TeamsFeedUseCase newInstance(LinkFeedUseCase getFeedModel,
      GetConfigModelUseCase getConfigModel) {
    return new TeamsFeedUseCase(getFeedModel, getConfigModel);
  }
}
