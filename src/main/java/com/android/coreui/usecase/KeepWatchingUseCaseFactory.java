/*
 * Supplies KeepWatchingUseCase objects built from a LoadFeedUseCase, a GetConfigModelUseCase and a
 * MediaItemMapper. create() stores one provider for each. get() resolves them left to right in
 * that order, and newInstance passes them to the constructor. Each call yields a new use case,
 * while sharing of the dependencies depends on their own bindings.
 */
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
  /**
   * Yields a LoadFeedUseCase, passed first as getSectionEntity.
   */
  private final Provider<LoadFeedUseCase> getSectionEntityProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Yields the MediaItemMapper, passed third.
   */
  private final Provider<MediaItemMapper> mediaModelMapperProvider;

  /**
   * Providers are stored so the watch-history use case and mapper are built only when needed.
   */
  public KeepWatchingUseCaseFactory(Provider<LoadFeedUseCase> getSectionEntityProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<MediaItemMapper> mediaModelMapperProvider) {
    this.getSectionEntityProvider = getSectionEntityProvider;
    this.getConfigModelProvider = getConfigModelProvider;
    this.mediaModelMapperProvider = mediaModelMapperProvider;
  }

  @Override
  public KeepWatchingUseCase get() {
    // Watch history, config, then mapper, matching the KeepWatchingUseCase constructor.
    return newInstance(getSectionEntityProvider.get(), getConfigModelProvider.get(), mediaModelMapperProvider.get());
  }

  /**
   * Parameter types are all distinct, so a swapped order does not compile.
   */
  public static KeepWatchingUseCaseFactory create(Provider<LoadFeedUseCase> getSectionEntityProvider,
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<MediaItemMapper> mediaModelMapperProvider) {
    // No provider is called here; a null one fails only at get().
    return new KeepWatchingUseCaseFactory(getSectionEntityProvider, getConfigModelProvider, mediaModelMapperProvider);
  }

  /**
   * Builds the use case directly from resolved instances in the same order.
   */
  public static KeepWatchingUseCase newInstance(LoadFeedUseCase getSectionEntity,
      GetConfigModelUseCase getConfigModel, MediaItemMapper mediaModelMapper) {
    // Instances are forwarded unchanged, with no checks.
    return new KeepWatchingUseCase(getSectionEntity, getConfigModel, mediaModelMapper);
  }
}
