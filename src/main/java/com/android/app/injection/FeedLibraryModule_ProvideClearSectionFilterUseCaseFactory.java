/*
 * Wraps FeedLibraryModule's provideClearSectionFilterUseCase call in a Factory: get() forwards the
 * stored module to the static helper, which calls the module and fails on a null result.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.ClearSectionFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ClearSectionFilterUseCase binding from the module method, which takes no arguments, so there is no
 * provider to resolve.
 */
public final class FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory implements Factory<ClearSectionFilterUseCase> {
  /**
   * The only state; set once in the constructor and used on every get().
   */
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public ClearSectionFilterUseCase get() {
    return provideClearSectionFilterUseCase(module);
  }

  public static FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so consumers
   * of this binding never receive null.
   */
  public static ClearSectionFilterUseCase provideClearSectionFilterUseCase(FeedLibraryModule instance) {
    ClearSectionFilterUseCase useCase = instance.provideClearSectionFilterUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
