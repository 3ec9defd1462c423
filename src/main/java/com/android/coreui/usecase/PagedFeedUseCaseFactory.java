package com.android.coreui.usecase;

import com.android.app.repository.ConfigRemoteRepository;
import com.android.coreui.mappernew.EntityItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for PagedFeedUseCase; every get() constructs a new instance from three freshly
 * resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PagedFeedUseCaseFactory implements Factory<PagedFeedUseCase> {
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<EntityItemMapper> mapperProvider;

  private final Provider<ConfigRemoteRepository> repositoryProvider;

  /**
   * Storing providers delays creating the mapper and repository until a use case is requested.
   */
  public PagedFeedUseCaseFactory(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<EntityItemMapper> mapperProvider, Provider<ConfigRemoteRepository> repositoryProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PagedFeedUseCase get() {
    // Config, then paged mapper, then feed repository, mirroring the PagedFeedUseCase constructor.
    return newInstance(baseDependencyProvider.get(), mapperProvider.get(), repositoryProvider.get());
  }

  public static PagedFeedUseCaseFactory create(
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<EntityItemMapper> mapperProvider,
      Provider<ConfigRemoteRepository> repositoryProvider) {
    return new PagedFeedUseCaseFactory(baseDependencyProvider, mapperProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from resolved instances in get()'s order.
   */
  public static PagedFeedUseCase newInstance(GetConfigModelUseCase baseDependency, EntityItemMapper mapper,
      ConfigRemoteRepository repository) {
    return new PagedFeedUseCase(baseDependency, mapper, repository);
  }
}
