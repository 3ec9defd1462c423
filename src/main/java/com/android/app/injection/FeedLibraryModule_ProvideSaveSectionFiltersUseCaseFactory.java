package com.android.app.injection;

import com.renrovo.android.feed.usecase.j;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the j binding from the module method, which needs no other dependencies.
 */
public final class FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory implements Factory<j> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public j get() {
    // Each call goes to the module method again; this factory stores no instance.
    return provideSaveSectionFiltersUseCase(module);
  }

  public static FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory(module);
  }

  public static j provideSaveSectionFiltersUseCase(FeedLibraryModule instance) {
    j useCase = instance.provideSaveSectionFiltersUseCase();
    // A null from the module method fails at this check.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
