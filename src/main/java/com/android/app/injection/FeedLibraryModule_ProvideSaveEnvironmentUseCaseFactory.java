package com.android.app.injection;

import com.renrovo.android.feed.usecase.g_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the g_2 binding from the module method, which takes no arguments.
 */
public final class FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory implements Factory<g_2> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    // Each call goes to the module method again, with no instance stored here.
    return provideSaveEnvironmentUseCase(module);
  }

  public static FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSaveEnvironmentUseCaseFactory(module);
  }

  public static g_2 provideSaveEnvironmentUseCase(FeedLibraryModule instance) {
    g_2 useCase = instance.provideSaveEnvironmentUseCase();
    // A null returned by the module method fails at this check.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
