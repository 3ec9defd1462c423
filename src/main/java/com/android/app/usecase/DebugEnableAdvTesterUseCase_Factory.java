/*
 * Supplies DebugEnableAdvTesterUseCase objects to Dagger, pairing a scheduler provider with a
 * DebugRepository provider. Callers build the factory through create, and get feeds both resolved
 * values to newInstance, which can also be used on its own when the arguments are already at hand.
 */
package com.android.app.usecase;

import com.android.app.repository.DebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugEnableAdvTesterUseCase_Factory implements Factory<DebugEnableAdvTesterUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  public DebugEnableAdvTesterUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call constructs a new use case, though the dependencies it
   * receives may be shared if their providers are scoped.
   */
  @Override
  public DebugEnableAdvTesterUseCase get() {
    return newInstance(baseProvider.get(), debugRepositoryProvider.get());
  }

  public static DebugEnableAdvTesterUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    return new DebugEnableAdvTesterUseCase_Factory(baseProvider, debugRepositoryProvider);
  }

  public static DebugEnableAdvTesterUseCase newInstance(handroix.arch.SchedulerProvider base,
      DebugRepository debugRepository) {
    return new DebugEnableAdvTesterUseCase(base, debugRepository);
  }
}
