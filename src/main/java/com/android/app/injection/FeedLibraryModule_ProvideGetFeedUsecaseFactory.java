/*
 * Exposes FeedLibraryModule's provideGetFeedUsecase as a Factory for the fully qualified
 * GetFeedUseCase type; each get() calls the module and checks the result for null.
 */
package com.android.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedLibraryModule_ProvideGetFeedUsecaseFactory implements Factory<com.renrovo.android.feed.usecase.GetFeedUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideGetFeedUsecaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public com.renrovo.android.feed.usecase.GetFeedUseCase get() {
    return provideGetFeedUsecase(module);
  }

  public static FeedLibraryModule_ProvideGetFeedUsecaseFactory create(FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideGetFeedUsecaseFactory(module);
  }

  /**
   * Static so the module call and its null check can run without a factory instance; a null result
   * throws NullPointerException.
   */
  public static com.renrovo.android.feed.usecase.GetFeedUseCase provideGetFeedUsecase(FeedLibraryModule instance) {
    com.renrovo.android.feed.usecase.GetFeedUseCase useCase = instance.provideGetFeedUsecase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
