/*
 * Supplies MonthlyFeedUseCase to Dagger from three providers: a GetConfigModelUseCase, a
 * ConfigRemoteRepository and a LayoutSectionMapper. create() or the constructor records them,
 * get() resolves each in turn, and newInstance passes the three results straight to the
 * MonthlyFeedUseCase constructor. The provider fields are final, so the factory carries no mutable
 * state and each get() returns a new object.
 */
package com.android.coreui.usecase;

import com.android.coreui.mappernew.LayoutSectionMapper;
import com.android.app.repository.ConfigRemoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for MonthlyFeedUseCase; every get() constructs a new use case with freshly
 * requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonthlyFeedUseCaseFactory implements Factory<MonthlyFeedUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Typed as ConfigRemoteRepository, the same type PagedFeedUseCaseFactory requests; with no
   * qualifier on either, both use cases resolve it through one binding.
   */
  private final Provider<ConfigRemoteRepository> feedRepositoryProvider;

  /**
   * Provides the LayoutSectionMapper that is passed third to the constructor.
   */
  private final Provider<LayoutSectionMapper> paginatedContainerMapperProvider;

  /**
   * Keeping providers defers creating the feed repository and mapper until a use case is needed.
   */
  public MonthlyFeedUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<ConfigRemoteRepository> feedRepositoryProvider, Provider<LayoutSectionMapper> paginatedContainerMapperProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.paginatedContainerMapperProvider = paginatedContainerMapperProvider;
  }

  @Override
  public MonthlyFeedUseCase get() {
    // Config comes first, then the feed repository, then the monthly mapper, matching the
    // constructor.
    return newInstance(getConfigModelProvider.get(), feedRepositoryProvider.get(), paginatedContainerMapperProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the providers and does not resolve them.
   */
  public static MonthlyFeedUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider, Provider<ConfigRemoteRepository> feedRepositoryProvider,
      Provider<LayoutSectionMapper> paginatedContainerMapperProvider) {
    return new MonthlyFeedUseCaseFactory(getConfigModelProvider, feedRepositoryProvider, paginatedContainerMapperProvider);
  }

  /**
   * Direct construction path for callers holding all three dependencies.
   */
  public static MonthlyFeedUseCase newInstance(GetConfigModelUseCase getConfigModel,
      ConfigRemoteRepository feedRepository, LayoutSectionMapper paginatedContainerMapper) {
    return new MonthlyFeedUseCase(getConfigModel, feedRepository, paginatedContainerMapper);
  }
}
