package com.android.app.injection;

import com.renrovo.android.feed.usecase.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the a_2 binding from the module method, which takes no arguments, so there is no
 * provider to resolve.
 */
public final class FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory implements Factory<a_2> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    // Each call goes to the module method again, with no instance kept here.
    return provideClearSectionFilterUseCase(module);
  }

  public static FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideClearSectionFilterUseCaseFactory(module);
  }

  public static a_2 provideClearSectionFilterUseCase(FeedLibraryModule instance) {
    a_2 useCase = instance.provideClearSectionFilterUseCase();
    // A null from the module method fails here rather than being injected.
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
