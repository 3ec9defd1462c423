/*
 * Assembles RefreshVideoTokenUseCase from three providers: the config use case, VideoRepository2
 * and DateTimeHelper. The providers are captured once in final fields. Every get() pulls one value
 * from each, left to right, and forwards them to newInstance, which calls the use case
 * constructor. Because newInstance takes plain objects, other wiring can build the use case
 * without any providers.
 */
package com.android.coreui.usecase;

import com.android.app.repository.VideoRepository2;
import com.android.app.resolver.DateTimeHelper;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RefreshVideoTokenUseCase, combining config, the second video repository and
 * the date-time helper.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class RefreshVideoTokenUseCaseFactory implements Factory<RefreshVideoTokenUseCase> {
  private final Provider<GetConfigModelUseCase> configModelProvider;

  private final Provider<VideoRepository2> videoTokenizerRepositoryProvider;

  /**
   * Read last in get(). If either earlier provider throws, this one is never called for that
   * request.
   */
  private final Provider<DateTimeHelper> dateResolverProvider;

  public RefreshVideoTokenUseCaseFactory(
      Provider<GetConfigModelUseCase> configModelProvider,
      Provider<VideoRepository2> videoTokenizerRepositoryProvider,
      Provider<DateTimeHelper> dateResolverProvider) {
    this.configModelProvider = configModelProvider;
    this.videoTokenizerRepositoryProvider = videoTokenizerRepositoryProvider;
    this.dateResolverProvider = dateResolverProvider;
  }

  @Override
  public RefreshVideoTokenUseCase get() {
    // Each call resolves all three providers, so a fresh use case never shares a helper unless
    // that binding is scoped.
    return newInstance(
        configModelProvider.get(), videoTokenizerRepositoryProvider.get(), dateResolverProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same three-slot order. No
   * provider is touched until get().
   */
  public static RefreshVideoTokenUseCaseFactory create(
      Provider<GetConfigModelUseCase> configModelProvider,
      Provider<VideoRepository2> videoTokenizerRepositoryProvider,
      Provider<DateTimeHelper> dateResolverProvider) {
    return new RefreshVideoTokenUseCaseFactory(
        configModelProvider, videoTokenizerRepositoryProvider, dateResolverProvider);
  }

  /** Proxies {@link RefreshVideoTokenUseCase#RefreshVideoTokenUseCase(GetConfigModelUseCase, VideoRepository2, DateTimeHelper)}. */
  public static RefreshVideoTokenUseCase newInstance(
      GetConfigModelUseCase configModel,
      VideoRepository2 videoTokenizerRepository,
      DateTimeHelper dateResolver) {
    return new RefreshVideoTokenUseCase(configModel, videoTokenizerRepository, dateResolver);
  }
}
