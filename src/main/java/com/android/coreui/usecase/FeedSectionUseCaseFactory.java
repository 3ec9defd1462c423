/*
 * Supplies FeedSectionUseCase objects over a FeedRepository. create() wraps the provider, and each
 * get() resolves it and passes the result to newInstance, which calls the one-argument
 * constructor.
 */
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
  /**
   * Sole dependency, read only inside get().
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedSectionUseCaseFactory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedSectionUseCase get() {
    // The repository is looked up per call, so scoping lives in the repository binding.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedSectionUseCaseFactory create(Provider<FeedRepository> feedRepositoryProvider) {
    // Nothing is resolved here; a null provider throws a NullPointerException only at the first
    // get().
    return new FeedSectionUseCaseFactory(feedRepositoryProvider);
  }

  /**
   * Direct construction path outside the provider graph.
   */
  public static FeedSectionUseCase newInstance(FeedRepository feedRepository) {
    // Arguments are forwarded as given, with no checks.
    return new FeedSectionUseCase(feedRepository);
  }
}
