package com.android.app.injection;

import com.renrovo.android.feed.usecase.h_2;

import dagger.internal.Factory;

/**
 * The h_2 imported here is the feed use case, so the null check below spells out its full name to
 * reach the dagger helper.
 */
public final class FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory implements Factory<h_2> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public h_2 get() {
    // Each call goes to the module method again; this factory caches nothing.
    return provideSaveItemErrorUsecase(module);
  }

  public static FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSaveItemErrorUsecaseFactory(module);
  }

  public static h_2 provideSaveItemErrorUsecase(FeedLibraryModule instance) {
    h_2 useCase = instance.provideSaveItemErrorUsecase();
    // Fully qualified because the short name h_2 here means the feed use case, not the dagger
    // helper.
    dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
