/*
 * Wraps FeedLibraryModule.provideSaveSectionFiltersUseCase in a
 * Factory<SaveSectionFiltersUseCase>: get() passes the stored module to a static helper, which
 * calls it and rejects a null result.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SaveSectionFiltersUseCase binding from the module method, which needs no other dependencies.
 */
public final class FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory implements Factory<SaveSectionFiltersUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module method again; whether the same instance comes back depends on the
   * module.
   */
  @Override
  public SaveSectionFiltersUseCase get() {
    return provideSaveSectionFiltersUseCase(module);
  }

  public static FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSaveSectionFiltersUseCaseFactory(module);
  }

  /**
   * Usable without a factory instance; a null return ends in a NullPointerException rather than a
   * null binding.
   */
  public static SaveSectionFiltersUseCase provideSaveSectionFiltersUseCase(FeedLibraryModule instance) {
    SaveSectionFiltersUseCase useCase = instance.provideSaveSectionFiltersUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
