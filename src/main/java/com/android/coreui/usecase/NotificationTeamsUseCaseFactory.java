/*
 * Builds NotificationTeamsUseCase for Dagger from four providers: GetConfigModelUseCase,
 * UserAgentUseCase, GetUserFavouritesFlowUseCase and TeamsFeedUseCase. create() or the constructor
 * records them, get() resolves all four left to right, and newInstance passes them in the same
 * order to the use-case constructor. The factory holds only these final references and caches
 * nothing. Each get() therefore returns a new instance, and any work done by the TeamsFeedUseCase
 * provider is repeated per call unless that binding is scoped.
 */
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
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Supplies the UserAgentUseCase passed second.
   */
  private final Provider<UserAgentUseCase> getUserAgentUseCaseProvider;

  /**
   * Supplies the GetUserFavouritesFlowUseCase passed third; its type comes from the app usecase
   * package rather than this one.
   */
  private final Provider<GetUserFavouritesFlowUseCase> getFavouriteTeamsUseCaseProvider;

  /**
   * Same TeamsFeedUseCase provider type that LoadAthletesUseCase_Factory takes, so both use cases
   * resolve teams through one binding.
   */
  private final Provider<TeamsFeedUseCase> getTeamsProvider;

  /**
   * Providers are stored so the four dependencies are created lazily, only when get() runs.
   */
  public NotificationTeamsUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserAgentUseCase> getUserAgentUseCaseProvider, Provider<GetUserFavouritesFlowUseCase> getFavouriteTeamsUseCaseProvider,
      Provider<TeamsFeedUseCase> getTeamsProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.getUserAgentUseCaseProvider = getUserAgentUseCaseProvider;
    this.getFavouriteTeamsUseCaseProvider = getFavouriteTeamsUseCaseProvider;
    this.getTeamsProvider = getTeamsProvider;
  }

  /**
   * If any provider throws, the ones to its right are not called and no use case is built.
   */
  @Override
  public NotificationTeamsUseCase get() {
    // Order is config, teams, notifications, then teams feed; each type is distinct, so reordering
    // here would not compile.
    return newInstance(getConfigModelProvider.get(), getUserAgentUseCaseProvider.get(), getFavouriteTeamsUseCaseProvider.get(), getTeamsProvider.get());
  }

  /**
   * Static alternative to the constructor; it resolves none of the providers.
   */
  public static NotificationTeamsUseCaseFactory create(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserAgentUseCase> getUserAgentUseCaseProvider, Provider<GetUserFavouritesFlowUseCase> getFavouriteTeamsUseCaseProvider,
      Provider<TeamsFeedUseCase> getTeamsProvider) {
    return new NotificationTeamsUseCaseFactory(getConfigModelProvider, getUserAgentUseCaseProvider, getFavouriteTeamsUseCaseProvider, getTeamsProvider);
  }

  /**
   * Builds the use case directly from resolved instances in the same order as get().
   */
  public static NotificationTeamsUseCase newInstance(GetConfigModelUseCase getConfigModel,
      UserAgentUseCase getUserAgentUseCase, GetUserFavouritesFlowUseCase getFavouriteTeamsUseCase, TeamsFeedUseCase getTeams) {
    return new NotificationTeamsUseCase(getConfigModel, getUserAgentUseCase, getFavouriteTeamsUseCase, getTeams);
  }
}
