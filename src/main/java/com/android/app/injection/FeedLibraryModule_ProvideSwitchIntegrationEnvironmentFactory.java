/*
 * Supplies SwitchIntegrationEnvironmentUseCase through
 * FeedLibraryModule.provideSwitchIntegrationEnvironment; get() and the static helper share one
 * path: call the module, null-check, return.
 */
package com.android.app.injection;

import com.renrovo.android.feed.usecase.SwitchIntegrationEnvironmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SwitchIntegrationEnvironmentUseCase binding from the module method, which takes no arguments.
 */
public final class FeedLibraryModule_ProvideSwitchIntegrationEnvironmentFactory implements Factory<SwitchIntegrationEnvironmentUseCase> {
  /**
   * Set once through the constructor or create() and read on every get().
   */
  private final FeedLibraryModule module;

  public FeedLibraryModule_ProvideSwitchIntegrationEnvironmentFactory(FeedLibraryModule module) {
    this.module = module;
  }

  /**
   * Holds no cached value, so two get() calls make two module calls.
   */
  @Override
  public SwitchIntegrationEnvironmentUseCase get() {
    return provideSwitchIntegrationEnvironment(module);
  }

  public static FeedLibraryModule_ProvideSwitchIntegrationEnvironmentFactory create(
      FeedLibraryModule module) {
    return new FeedLibraryModule_ProvideSwitchIntegrationEnvironmentFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null, so consumers
   * of this binding never receive null.
   */
  public static SwitchIntegrationEnvironmentUseCase provideSwitchIntegrationEnvironment(FeedLibraryModule instance) {
    SwitchIntegrationEnvironmentUseCase useCase = instance.provideSwitchIntegrationEnvironment();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
