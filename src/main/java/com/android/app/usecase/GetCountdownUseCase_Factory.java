/*
 * Supplies GetCountdownUseCase objects to Dagger from a scheduler provider and a
 * CountdownRepository provider. create stores the providers, and get resolves them in constructor
 * order on each call and forwards the values to newInstance, which calls the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.CountdownRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountdownUseCase_Factory implements Factory<GetCountdownUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<CountdownRepository> countdownRepositoryProvider;

  public GetCountdownUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<CountdownRepository> countdownRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.countdownRepositoryProvider = countdownRepositoryProvider;
  }

  /**
   * No instance is cached: every call returns a new use case built from whatever the two providers
   * hand back.
   */
  @Override
  public GetCountdownUseCase get() {
    return newInstance(baseProvider.get(), countdownRepositoryProvider.get());
  }

  public static GetCountdownUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<CountdownRepository> countdownRepositoryProvider) {
    return new GetCountdownUseCase_Factory(baseProvider, countdownRepositoryProvider);
  }

  public static GetCountdownUseCase newInstance(handroix.arch.SchedulerProvider base,
      CountdownRepository countdownRepository) {
    return new GetCountdownUseCase(base, countdownRepository);
  }
}
