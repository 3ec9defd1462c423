package com.android.coreui.usecase;

import com.android.app.usecase.GetWatchHistoryUseCase;
import com.android.coreui.mappernew.KeepWatchingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for KeepWatchingUseCase; each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperUseCaseTripleFactory implements Factory<KeepWatchingUseCase> {
  private final Provider<GetWatchHistoryUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<KeepWatchingMapper> mapperProvider;

  /**
   * Providers are stored so the watch-history use case and mapper are built only when needed.
   */
  public MapperUseCaseTripleFactory(Provider<GetWatchHistoryUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<KeepWatchingMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.baseDependencyProvider = baseDependencyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public KeepWatchingUseCase get() {
    // Watch history, config, then mapper, matching the KeepWatchingUseCase constructor.
    return newInstance(useCaseProvider.get(), baseDependencyProvider.get(), mapperProvider.get());
  }

  public static MapperUseCaseTripleFactory create(Provider<GetWatchHistoryUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<KeepWatchingMapper> mapperProvider) {
    return new MapperUseCaseTripleFactory(useCaseProvider, baseDependencyProvider, mapperProvider);
  }

  /**
   * Builds the use case directly from resolved instances in the same order.
   */
  public static KeepWatchingUseCase newInstance(GetWatchHistoryUseCase useCase,
      GetConfigModelUseCase baseDependency, KeepWatchingMapper mapper) {
    return new KeepWatchingUseCase(useCase, baseDependency, mapper);
  }
}
