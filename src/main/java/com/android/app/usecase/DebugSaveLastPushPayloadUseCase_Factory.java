/*
 * Supplies DebugSaveLastPushPayloadUseCase objects to Dagger from a scheduler provider and a
 * DebugRepository provider. create wraps the providers, and get resolves them on every call and
 * forwards them to newInstance, which invokes the constructor with the values in the same order.
 */
package com.android.app.usecase;

import com.android.app.repository.DebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSaveLastPushPayloadUseCase_Factory implements Factory<DebugSaveLastPushPayloadUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  public DebugSaveLastPushPayloadUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Returns a new use case each time; the factory holds no instance of its own, only the two
   * providers.
   */
  @Override
  public DebugSaveLastPushPayloadUseCase get() {
    return newInstance(baseProvider.get(), debugRepositoryProvider.get());
  }

  public static DebugSaveLastPushPayloadUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    return new DebugSaveLastPushPayloadUseCase_Factory(baseProvider, debugRepositoryProvider);
  }

  public static DebugSaveLastPushPayloadUseCase newInstance(handroix.arch.SchedulerProvider base,
      DebugRepository debugRepository) {
    return new DebugSaveLastPushPayloadUseCase(base, debugRepository);
  }
}
