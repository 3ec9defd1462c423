/*
 * Builds LoadAthletesUseCase objects for Dagger from four providers. create() or the constructor
 * captures them, get() resolves each one and forwards the results to newInstance, which invokes
 * the use-case constructor. One provider yields a TeamsFeedUseCase, so each get() also triggers
 * whatever construction that provider performs. The four provider fields are final and assigned
 * only in the constructor.
 */
package com.android.coreui.usecase;

import com.android.app.usecase.LoadFeedUseCase;
import com.android.coreui.mapper.AthleteMapper;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoadAthletesUseCase; each get() call builds a new instance, so any scoping or
 * reuse is decided by whoever wraps this factory, not here.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LoadAthletesUseCase_Factory implements Factory<LoadAthletesUseCase> {
  private final Provider<LoadFeedUseCase> getSectionEntityProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Supplies the TeamsFeedUseCase passed third; resolving it may build a whole use case of its own
   * on each call if its binding is unscoped.
   */
  private final Provider<TeamsFeedUseCase> getTeamsProvider;

  private final Provider<AthleteMapper> athleteMapperProvider;

  public LoadAthletesUseCase_Factory(
      Provider<LoadFeedUseCase> getSectionEntityProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<TeamsFeedUseCase> getTeamsProvider,
      Provider<AthleteMapper> athleteMapperProvider) {
    this.getSectionEntityProvider = getSectionEntityProvider;
    this.getConfigModelProvider = getConfigModelProvider;
    this.getTeamsProvider = getTeamsProvider;
    this.athleteMapperProvider = athleteMapperProvider;
  }

  /**
   * Evaluation is left to right, so an exception from an earlier provider leaves the later ones
   * unrequested.
   */
  @Override
  public LoadAthletesUseCase get() {
    // Providers are resolved in constructor-parameter order; reordering these arguments would pass
    // a dependency into the wrong slot only where two types match, so keep the order aligned with
    // newInstance.
    return newInstance(
        getSectionEntityProvider.get(), getConfigModelProvider.get(), getTeamsProvider.get(), athleteMapperProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the providers and resolves none of them.
   */
  public static LoadAthletesUseCase_Factory create(
      Provider<LoadFeedUseCase> getSectionEntityProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<TeamsFeedUseCase> getTeamsProvider,
      Provider<AthleteMapper> athleteMapperProvider) {
    return new LoadAthletesUseCase_Factory(
        getSectionEntityProvider, getConfigModelProvider, getTeamsProvider, athleteMapperProvider);
  }

  /** Proxies {@link LoadAthletesUseCase#LoadAthletesUseCase(LoadFeedUseCase, GetConfigModelUseCase, TeamsFeedUseCase, AthleteMapper)}. */
  public static LoadAthletesUseCase newInstance(
      LoadFeedUseCase getSectionEntity,
      GetConfigModelUseCase getConfigModel,
      TeamsFeedUseCase getTeams,
      AthleteMapper athleteMapper) {
    return new LoadAthletesUseCase(getSectionEntity, getConfigModel, getTeams, athleteMapper);
  }
}
