/*
 * Supplies DebugEnableDeveloperModeUseCase objects to Dagger from a scheduler provider and a
 * DebugRepository provider, the same shape as the factory for the disable variant. create stores
 * the providers, and get resolves them in constructor order and passes them through newInstance.
 */
package com.android.app.usecase;

import com.android.app.repository.DebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugEnableDeveloperModeUseCase_Factory implements Factory<DebugEnableDeveloperModeUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  public DebugEnableDeveloperModeUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  @Override
  public DebugEnableDeveloperModeUseCase get() {
    return newInstance(baseProvider.get(), debugRepositoryProvider.get());
  }

  public static DebugEnableDeveloperModeUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    return new DebugEnableDeveloperModeUseCase_Factory(baseProvider, debugRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold a scheduler and a repository can
   * build the use case without a factory instance.
   */
  public static DebugEnableDeveloperModeUseCase newInstance(handroix.arch.SchedulerProvider base,
      DebugRepository debugRepository) {
    return new DebugEnableDeveloperModeUseCase(base, debugRepository);
  }
}
