/*
 * Serves SaveLanguageUseCase from FeedLibraryModule.provideSaveLanguageUseCase, with get()
 * delegating to a static helper that performs the module call and a null check.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.SaveLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SaveLanguageUseCase binding from the module method, which takes no arguments.
 */
public final class FeedLibraryModule_ProvideSaveLanguageUseCaseFactory implements Factory<SaveLanguageUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSaveLanguageUseCaseFactory(FeedLibraryModule module) {
    this.module = module;
  }

  @Override
  public SaveLanguageUseCase get() {
    return provideSaveLanguageUseCase(module);
  }

  /**
   * Same as the constructor; the module is stored as given and only used when get() runs.
   */
  public static FeedLibraryModule_ProvideSaveLanguageUseCaseFactory create(FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSaveLanguageUseCaseFactory(module);
  }

  /**
   * Throws NullPointerException carrying the message below if the module method returns null.
   */
  public static SaveLanguageUseCase provideSaveLanguageUseCase(FeedLibraryModule instance) {
    SaveLanguageUseCase useCase = instance.provideSaveLanguageUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
