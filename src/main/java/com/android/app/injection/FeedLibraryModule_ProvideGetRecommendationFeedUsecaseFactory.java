/*
 * Bridges FeedLibraryModule's provideGetRecommendationFeedUsecase into a Factory: the stored
 * module is handed to a static helper on every get(), which returns the module's result once it
 * passes a null check.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GetRecommendationFeedUseCase binding from the module method, which takes no arguments.
 */
public final class FeedLibraryModule_ProvideGetRecommendationFeedUsecaseFactory implements Factory<GetRecommendationFeedUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideGetRecommendationFeedUsecaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  /**
   * No caching; two get() calls mean two module calls.
   */
  @Override
  public GetRecommendationFeedUseCase get() {
    return provideGetRecommendationFeedUsecase(module);
  }

  public static FeedLibraryModule_ProvideGetRecommendationFeedUsecaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideGetRecommendationFeedUsecaseFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here instead of reaching the caller.
   */
  public static GetRecommendationFeedUseCase provideGetRecommendationFeedUsecase(FeedLibraryModule instance) {
    GetRecommendationFeedUseCase useCase = instance.provideGetRecommendationFeedUsecase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
