package com.android.coreui.usecase;

import com.android.coreui.mapper.SportMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for SportsUseCase. Each get() also pulls a new LinkFeedUseCase through its
 * provider, so building one sports use case builds its feed chain.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportsUseCase_Factory implements Factory<SportsUseCase> {
  private final Provider<LinkFeedUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<SportMapper> mapperProvider;

  public SportsUseCase_Factory(Provider<LinkFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<SportMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.baseDependencyProvider = baseDependencyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SportsUseCase get() {
    // Resolves the feed use case, then config, then mapper, mirroring the SportsUseCase
    // constructor.
    return newInstance(useCaseProvider.get(), baseDependencyProvider.get(), mapperProvider.get());
  }

  public static SportsUseCase_Factory create(Provider<LinkFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<SportMapper> mapperProvider) {
    return new SportsUseCase_Factory(useCaseProvider, baseDependencyProvider, mapperProvider);
  }

  /**
   * Direct construction without providers, for callers that already own the three dependencies.
   */
  public static SportsUseCase newInstance(LinkFeedUseCase useCase,
      GetConfigModelUseCase baseDependency, SportMapper mapper) {
    return new SportsUseCase(useCase, baseDependency, mapper);
  }
}
