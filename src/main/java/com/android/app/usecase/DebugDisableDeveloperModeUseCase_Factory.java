/*
 * Supplies DebugDisableDeveloperModeUseCase objects to Dagger from a scheduler provider and a
 * DebugRepository provider. The static create method wraps the two providers in a factory, and get
 * resolves both and hands them to newInstance, which calls the constructor directly.
 */
package com.android.app.usecase;

import com.android.app.repository.DebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugDisableDeveloperModeUseCase_Factory implements Factory<DebugDisableDeveloperModeUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  public DebugDisableDeveloperModeUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Each call builds a new use case, resolving base before the repository; if either provider
   * throws, no instance is made.
   */
  @Override
  public DebugDisableDeveloperModeUseCase get() {
    return newInstance(baseProvider.get(), debugRepositoryProvider.get());
  }

  public static DebugDisableDeveloperModeUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    return new DebugDisableDeveloperModeUseCase_Factory(baseProvider, debugRepositoryProvider);
  }

  public static DebugDisableDeveloperModeUseCase newInstance(handroix.arch.SchedulerProvider base,
      DebugRepository debugRepository) {
    return new DebugDisableDeveloperModeUseCase(base, debugRepository);
  }
}
