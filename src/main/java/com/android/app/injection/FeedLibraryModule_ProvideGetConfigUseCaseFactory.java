package com.android.app.injection;

import com.renrovo.android.feed.usecase.c_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the c_2 binding from the module method, which takes no arguments.
 */
public final class FeedLibraryModule_ProvideGetConfigUseCaseFactory implements Factory<c_2> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideGetConfigUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public c_2 get() {
    // Each call goes to the module method again; this factory stores nothing.
    return provideGetConfigUseCase(module);
  }

  public static FeedLibraryModule_ProvideGetConfigUseCaseFactory create(FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideGetConfigUseCaseFactory(module);
  }

  public static c_2 provideGetConfigUseCase(FeedLibraryModule instance) {
    c_2 useCase = instance.provideGetConfigUseCase();
    // A null from the module method fails at this check.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
