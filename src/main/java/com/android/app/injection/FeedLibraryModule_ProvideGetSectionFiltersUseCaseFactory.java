/*
 * Factory for GetSectionFiltersUseCase that forwards each get() through a static helper to
 * FeedLibraryModule.provideGetSectionFiltersUseCase and rejects a null return.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.GetSectionFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GetSectionFiltersUseCase binding from the module method, which needs no other dependencies.
 */
public final class FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory implements Factory<GetSectionFiltersUseCase> {
  /**
   * Held for the factory's lifetime; the constructor, also reached through create(), is the only
   * place it is set.
   */
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public GetSectionFiltersUseCase get() {
    return provideGetSectionFiltersUseCase(module);
  }

  public static FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory(module);
  }

  /**
   * Callable directly with any module; a null module fails with NullPointerException on the method
   * call, a null result fails in checkNotNull with the message shown.
   */
  public static GetSectionFiltersUseCase provideGetSectionFiltersUseCase(FeedLibraryModule instance) {
    GetSectionFiltersUseCase useCase = instance.provideGetSectionFiltersUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
