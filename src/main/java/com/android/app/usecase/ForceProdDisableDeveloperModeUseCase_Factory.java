/*
 * Supplies ForceProdDisableDeveloperModeUseCase objects to Dagger, wrapping a
 * DebugDisableDeveloperModeUseCase together with a scheduler provider. No repository is taken
 * directly; the wrapped use case's constructor takes DebugRepository, as its factory above shows.
 * get resolves both providers per call and passes them to newInstance.
 */
package com.android.app.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceProdDisableDeveloperModeUseCase_Factory implements Factory<ForceProdDisableDeveloperModeUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Can be backed by DebugDisableDeveloperModeUseCase_Factory, which builds a new debug use case
   * on every get call.
   */
  private final Provider<DebugDisableDeveloperModeUseCase> debugDisableDeveloperModeUseCaseProvider;

  public ForceProdDisableDeveloperModeUseCase_Factory(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugDisableDeveloperModeUseCase> debugDisableDeveloperModeUseCaseProvider) {
    this.baseProvider = baseProvider;
    this.debugDisableDeveloperModeUseCaseProvider = debugDisableDeveloperModeUseCaseProvider;
  }

  /**
   * Each call constructs a new use case after resolving base and then the wrapped debug use case.
   */
  @Override
  public ForceProdDisableDeveloperModeUseCase get() {
    return newInstance(baseProvider.get(), debugDisableDeveloperModeUseCaseProvider.get());
  }

  public static ForceProdDisableDeveloperModeUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<DebugDisableDeveloperModeUseCase> debugDisableDeveloperModeUseCaseProvider) {
    return new ForceProdDisableDeveloperModeUseCase_Factory(baseProvider, debugDisableDeveloperModeUseCaseProvider);
  }

  public static ForceProdDisableDeveloperModeUseCase newInstance(handroix.arch.SchedulerProvider base,
      DebugDisableDeveloperModeUseCase debugDisableDeveloperModeUseCase) {
    return new ForceProdDisableDeveloperModeUseCase(base, debugDisableDeveloperModeUseCase);
  }
}
