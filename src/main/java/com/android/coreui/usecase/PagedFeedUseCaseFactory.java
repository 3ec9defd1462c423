/*
 * Supplies PagedFeedUseCase to Dagger from three providers: GetConfigModelUseCase,
 * EntityItemMapper and ConfigRemoteRepository. create() or the constructor stores them, get()
 * resolves each left to right, and newInstance passes them to the constructor in that order. Here
 * the mapper comes before the repository, the reverse of MonthlyFeedUseCaseFactory, where the
 * repository precedes its mapper.
 */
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
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Provides the EntityItemMapper passed second.
   */
  private final Provider<EntityItemMapper> itemModelMapperProvider;

  /**
   * Typed as ConfigRemoteRepository, the type MonthlyFeedUseCaseFactory also takes; it is the
   * third constructor argument here but the second there.
   */
  private final Provider<ConfigRemoteRepository> feedRepositoryProvider;

  /**
   * Storing providers delays creating the mapper and repository until a use case is requested.
   */
  public PagedFeedUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<EntityItemMapper> itemModelMapperProvider, Provider<ConfigRemoteRepository> feedRepositoryProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.itemModelMapperProvider = itemModelMapperProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public PagedFeedUseCase get() {
    // Config, then paged mapper, then feed repository, mirroring the PagedFeedUseCase constructor.
    return newInstance(getConfigModelProvider.get(), itemModelMapperProvider.get(), feedRepositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor; none of the providers is resolved.
   */
  public static PagedFeedUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<EntityItemMapper> itemModelMapperProvider,
      Provider<ConfigRemoteRepository> feedRepositoryProvider) {
    return new PagedFeedUseCaseFactory(getConfigModelProvider, itemModelMapperProvider, feedRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved instances in get()'s order.
   */
  public static PagedFeedUseCase newInstance(GetConfigModelUseCase getConfigModel, EntityItemMapper itemModelMapper,
      ConfigRemoteRepository feedRepository) {
    return new PagedFeedUseCase(getConfigModel, itemModelMapper, feedRepository);
  }
}
