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
  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  private final Provider<VideoRepository2> taskRepositoryProvider;

  private final Provider<DateTimeHelper> resolverProvider;

  public RefreshVideoTokenUseCaseFactory(
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<VideoRepository2> taskRepositoryProvider,
      Provider<DateTimeHelper> resolverProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public RefreshVideoTokenUseCase get() {
    // Each call resolves all three providers, so a fresh use case never shares a helper unless
    // that binding is scoped.
    return newInstance(
        dataSourceProvider.get(), taskRepositoryProvider.get(), resolverProvider.get());
  }

  public static RefreshVideoTokenUseCaseFactory create(
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<VideoRepository2> taskRepositoryProvider,
      Provider<DateTimeHelper> resolverProvider) {
    return new RefreshVideoTokenUseCaseFactory(
        dataSourceProvider, taskRepositoryProvider, resolverProvider);
  }

  /** Proxies {@link RefreshVideoTokenUseCase#RefreshVideoTokenUseCase(GetConfigModelUseCase, VideoRepository2, DateTimeHelper)}. */
  public static RefreshVideoTokenUseCase newInstance(
      GetConfigModelUseCase dataSource,
      VideoRepository2 taskRepository,
      DateTimeHelper resolver) {
    return new RefreshVideoTokenUseCase(dataSource, taskRepository, resolver);
  }
}
