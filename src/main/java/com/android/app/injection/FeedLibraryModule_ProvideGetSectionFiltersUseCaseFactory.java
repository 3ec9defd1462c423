package com.android.app.injection;

import com.renrovo.android.feed.usecase.f_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the f_2 binding from the module method, which needs no other dependencies.
 */
public final class FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory implements Factory<f_2> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public f_2 get() {
    // Each call goes to the module method again, so nothing is shared by this factory itself.
    return provideGetSectionFiltersUseCase(module);
  }

  public static FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideGetSectionFiltersUseCaseFactory(module);
  }

  public static f_2 provideGetSectionFiltersUseCase(FeedLibraryModule instance) {
    f_2 useCase = instance.provideGetSectionFiltersUseCase();
    // A null from the module method fails here instead of being injected.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
