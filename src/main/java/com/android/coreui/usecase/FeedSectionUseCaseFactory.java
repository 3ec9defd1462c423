package com.android.coreui.usecase;

import com.android.app.repository.FeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for FeedSectionUseCase; each get() builds a new use case over the feed
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedSectionUseCaseFactory implements Factory<FeedSectionUseCase> {
  private final Provider<FeedRepository> repositoryProvider;

  public FeedSectionUseCaseFactory(Provider<FeedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedSectionUseCase get() {
    // The repository is looked up per call, so scoping lives in the repository binding.
    return newInstance(repositoryProvider.get());
  }

  public static FeedSectionUseCaseFactory create(Provider<FeedRepository> repositoryProvider) {
    return new FeedSectionUseCaseFactory(repositoryProvider);
  }

  /**
   * Direct construction path outside the provider graph.
   */
  public static FeedSectionUseCase newInstance(FeedRepository repository) {
    return new FeedSectionUseCase(repository);
  }
}
