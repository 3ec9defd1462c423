/*
 * Exposes FeedLibraryModule.provideSaveEnvironmentUseCase as a Factory<SaveEnvironmentUseCase>;
 * get() forwards the stored module to a static helper that calls it and null-checks the result.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.SaveEnvironmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SaveEnvironmentUseCase binding from the module method, which takes no arguments.
 */
public final class FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory implements Factory<SaveEnvironmentUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  /**
   * No result is kept, so every call goes back to the module method.
   */
  @Override
  public SaveEnvironmentUseCase get() {
    return provideSaveEnvironmentUseCase(module);
  }

  public static FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below instead of being
   * returned.
   */
  public static SaveEnvironmentUseCase provideSaveEnvironmentUseCase(FeedLibraryModule instance) {
    SaveEnvironmentUseCase useCase = instance.provideSaveEnvironmentUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
