/*
 * Makes FeedLibraryModule's provideGetConfigUseCase available as a Factory<GetConfigUseCase>,
 * delegating get() to a static helper that adds a null check.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GetConfigUseCase binding from the module method, which takes no arguments.
 */
public final class FeedLibraryModule_ProvideGetConfigUseCaseFactory implements Factory<GetConfigUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideGetConfigUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public GetConfigUseCase get() {
    return provideGetConfigUseCase(module);
  }

  /**
   * Equivalent to the public constructor; the module passed in must be non-null for get() to work.
   */
  public static FeedLibraryModule_ProvideGetConfigUseCaseFactory create(FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideGetConfigUseCaseFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module method yields null.
   */
  public static GetConfigUseCase provideGetConfigUseCase(FeedLibraryModule instance) {
    GetConfigUseCase useCase = instance.provideGetConfigUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
