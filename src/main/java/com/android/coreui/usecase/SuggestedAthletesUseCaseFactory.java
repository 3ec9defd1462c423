/*
 * Produces SuggestedAthletesUseCase from four providers: GetFeedUseCase, AthleteMapper,
 * TeamsFeedUseCase and GetConfigModelUseCase. The constructor and create() record them. get()
 * resolves all four left to right and passes the results to newInstance, which calls the use case
 * constructor. Nothing is cached, so every get() repeats all four lookups and returns a separate
 * use case.
 */
package com.android.coreui.usecase;

import com.android.coreui.mapper.AthleteMapper;
import com.android.app.usecase.GetFeedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for SuggestedAthletesUseCase. It depends on TeamsFeedUseCase, so each get()
 * also rebuilds that use case and its LinkFeedUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedAthletesUseCaseFactory implements Factory<SuggestedAthletesUseCase> {
  private final Provider<GetFeedUseCase> getFeedEntityProvider;

  private final Provider<AthleteMapper> athleteMapperProvider;

  /**
   * Third slot. It is resolved after the feed use case and mapper, so an exception from either of
   * those means no TeamsFeedUseCase is requested.
   */
  private final Provider<TeamsFeedUseCase> getTeamsProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Note the unusual order: the config use case comes last here, unlike most sibling factories.
   */
  public SuggestedAthletesUseCaseFactory(Provider<GetFeedUseCase> getFeedEntityProvider,
      Provider<AthleteMapper> athleteMapperProvider, Provider<TeamsFeedUseCase> getTeamsProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    this.getFeedEntityProvider = getFeedEntityProvider;
    this.athleteMapperProvider = athleteMapperProvider;
    this.getTeamsProvider = getTeamsProvider;
    this.getConfigModelProvider = getConfigModelProvider;
  }

  @Override
  public SuggestedAthletesUseCase get() {
    // Feed use case, mapper, teams feed, then config; get() and newInstance must stay in this
    // order.
    return newInstance(getFeedEntityProvider.get(), athleteMapperProvider.get(), getTeamsProvider.get(), getConfigModelProvider.get());
  }

  /**
   * Same four-provider order as the constructor, with no provider called.
   */
  public static SuggestedAthletesUseCaseFactory create(Provider<GetFeedUseCase> getFeedEntityProvider,
      Provider<AthleteMapper> athleteMapperProvider, Provider<TeamsFeedUseCase> getTeamsProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider) {
    return new SuggestedAthletesUseCaseFactory(getFeedEntityProvider, athleteMapperProvider, getTeamsProvider, getConfigModelProvider);
  }

  /**
   * Builds the use case from resolved instances without provider lookups.
   */
  public static SuggestedAthletesUseCase newInstance(GetFeedUseCase getFeedEntity, AthleteMapper athleteMapper,
      TeamsFeedUseCase getTeams, GetConfigModelUseCase getConfigModel) {
    // Arguments go to the constructor unchanged, in the order get() resolved them.
    return new SuggestedAthletesUseCase(getFeedEntity, athleteMapper, getTeams, getConfigModel);
  }
}
