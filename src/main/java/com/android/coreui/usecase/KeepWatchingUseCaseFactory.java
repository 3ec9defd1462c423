package com.android.coreui.usecase;

import com.android.coreui.mappernew.MediaItemMapper;
import com.android.app.usecase.LoadFeedUseCase;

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
public final class KeepWatchingUseCaseFactory implements Factory<KeepWatchingUseCase> {
  private final Provider<LoadFeedUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<MediaItemMapper> mapperProvider;

  /**
   * Providers are stored so the watch-history use case and mapper are built only when needed.
   */
  public KeepWatchingUseCaseFactory(Provider<LoadFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<MediaItemMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.baseDependencyProvider = baseDependencyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public KeepWatchingUseCase get() {
    // Watch history, config, then mapper, matching the KeepWatchingUseCase constructor.
    return newInstance(useCaseProvider.get(), baseDependencyProvider.get(), mapperProvider.get());
  }

  public static KeepWatchingUseCaseFactory create(Provider<LoadFeedUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<MediaItemMapper> mapperProvider) {
    return new KeepWatchingUseCaseFactory(useCaseProvider, baseDependencyProvider, mapperProvider);
  }

  /**
   * Builds the use case directly from resolved instances in the same order.
   */
  public static KeepWatchingUseCase newInstance(LoadFeedUseCase useCase,
      GetConfigModelUseCase baseDependency, MediaItemMapper mapper) {
    return new KeepWatchingUseCase(useCase, baseDependency, mapper);
  }
}
