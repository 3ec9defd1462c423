/*
 * Wraps FeedLibraryModule.provideSaveItemErrorUsecase as a Factory<SaveItemErrorUseCase>; get()
 * delegates to a static helper that calls the module and null-checks the result.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.SaveItemErrorUseCase;

import dagger.internal.Factory;

public final class FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory implements Factory<SaveItemErrorUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; nothing is kept between calls.
   */
  @Override
  public SaveItemErrorUseCase get() {
    return provideSaveItemErrorUsecase(module);
  }

  public static FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory(module);
  }

  public static SaveItemErrorUseCase provideSaveItemErrorUsecase(FeedLibraryModule instance) {
    SaveItemErrorUseCase useCase = instance.provideSaveItemErrorUsecase();
    // Fully qualified call to Dagger's Preconditions; throws NullPointerException with this
    // message when the module returns null.
    dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
