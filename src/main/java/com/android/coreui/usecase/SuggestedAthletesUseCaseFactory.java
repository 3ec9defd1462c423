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
  private final Provider<GetFeedUseCase> useCaseProvider;

  private final Provider<AthleteMapper> mapperProvider;

  private final Provider<TeamsFeedUseCase> useCaseProvider2;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  /**
   * Note the unusual order: the config use case comes last here, unlike most sibling factories.
   */
  public SuggestedAthletesUseCaseFactory(Provider<GetFeedUseCase> useCaseProvider,
      Provider<AthleteMapper> mapperProvider, Provider<TeamsFeedUseCase> useCaseProvider2,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider2 = useCaseProvider2;
    this.baseDependencyProvider = baseDependencyProvider;
  }

  @Override
  public SuggestedAthletesUseCase get() {
    // Feed use case, mapper, teams feed, then config; get() and newInstance must stay in this
    // order.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), useCaseProvider2.get(), baseDependencyProvider.get());
  }

  public static SuggestedAthletesUseCaseFactory create(Provider<GetFeedUseCase> useCaseProvider,
      Provider<AthleteMapper> mapperProvider, Provider<TeamsFeedUseCase> useCaseProvider2,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    return new SuggestedAthletesUseCaseFactory(useCaseProvider, mapperProvider, useCaseProvider2, baseDependencyProvider);
  }

  /**
   * Builds the use case from resolved instances without provider lookups.
   */
  public static SuggestedAthletesUseCase newInstance(GetFeedUseCase useCase, AthleteMapper mapper,
      TeamsFeedUseCase useCase2, GetConfigModelUseCase baseDependency) {
    return new SuggestedAthletesUseCase(useCase, mapper, useCase2, baseDependency);
  }
}
