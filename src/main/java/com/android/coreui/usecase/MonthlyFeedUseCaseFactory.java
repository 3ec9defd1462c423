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
  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  private final Provider<ConfigRemoteRepository> repositoryProvider;

  private final Provider<LayoutSectionMapper> mapperProvider;

  /**
   * Keeping providers defers creating the feed repository and mapper until a use case is needed.
   */
  public MonthlyFeedUseCaseFactory(Provider<GetConfigModelUseCase> baseDependencyProvider,
      Provider<ConfigRemoteRepository> repositoryProvider, Provider<LayoutSectionMapper> mapperProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MonthlyFeedUseCase get() {
    // Config comes first, then the feed repository, then the monthly mapper, matching the
    // constructor.
    return newInstance(baseDependencyProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static MonthlyFeedUseCaseFactory create(
      Provider<GetConfigModelUseCase> baseDependencyProvider, Provider<ConfigRemoteRepository> repositoryProvider,
      Provider<LayoutSectionMapper> mapperProvider) {
    return new MonthlyFeedUseCaseFactory(baseDependencyProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Direct construction path for callers holding all three dependencies.
   */
  public static MonthlyFeedUseCase newInstance(GetConfigModelUseCase baseDependency,
      ConfigRemoteRepository repository, LayoutSectionMapper mapper) {
    return new MonthlyFeedUseCase(baseDependency, repository, mapper);
  }
}
