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
  private final Provider<LoadFeedUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  private final Provider<TeamsFeedUseCase> queryProvider;

  private final Provider<AthleteMapper> mapperProvider;

  public LoadAthletesUseCase_Factory(
      Provider<LoadFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<TeamsFeedUseCase> queryProvider,
      Provider<AthleteMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.queryProvider = queryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoadAthletesUseCase get() {
    // Providers are resolved in constructor-parameter order; reordering these arguments would pass
    // a dependency into the wrong slot only where two types match, so keep the order aligned with
    // newInstance.
    return newInstance(
        useCaseProvider.get(), dataSourceProvider.get(), queryProvider.get(), mapperProvider.get());
  }

  public static LoadAthletesUseCase_Factory create(
      Provider<LoadFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<TeamsFeedUseCase> queryProvider,
      Provider<AthleteMapper> mapperProvider) {
    return new LoadAthletesUseCase_Factory(
        useCaseProvider, dataSourceProvider, queryProvider, mapperProvider);
  }

  /** Proxies {@link LoadAthletesUseCase#LoadAthletesUseCase(LoadFeedUseCase, GetConfigModelUseCase, TeamsFeedUseCase, AthleteMapper)}. */
  public static LoadAthletesUseCase newInstance(
      LoadFeedUseCase useCase,
      GetConfigModelUseCase dataSource,
      TeamsFeedUseCase query,
      AthleteMapper mapper) {
    return new LoadAthletesUseCase(useCase, dataSource, query, mapper);
  }
}
