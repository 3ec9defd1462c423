/*
 * Serves ToggleIntegrationEnableUseCase from FeedLibraryModule: get() and the static helper both
 * end in the module's provideDevToggleIntegrationEnableUseCase call, followed by a null check.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ToggleIntegrationEnableUseCase binding straight from the module method, which needs no other dependencies.
 */
public final class FeedLibraryModule_ProvideDevToggleIntegrationEnableUseCaseFactory implements Factory<ToggleIntegrationEnableUseCase> {
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideDevToggleIntegrationEnableUseCaseFactory(
      FeedLibraryModule module) {
    this.module = module;
  }

  /**
   * Calls the module afresh on each invocation; this factory stores no result, so any sharing of
   * instances must come from the module method or the caller.
   */
  @Override
  public ToggleIntegrationEnableUseCase get() {
    return provideDevToggleIntegrationEnableUseCase(module);
  }

  public static FeedLibraryModule_ProvideDevToggleIntegrationEnableUseCaseFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideDevToggleIntegrationEnableUseCaseFactory(module);
  }

  public static ToggleIntegrationEnableUseCase provideDevToggleIntegrationEnableUseCase(
      FeedLibraryModule instance) {
    // A null here becomes a NullPointerException on the next line rather than a null binding.
    ToggleIntegrationEnableUseCase useCase = instance.provideDevToggleIntegrationEnableUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
