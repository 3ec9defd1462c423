/*
 * Supplies GetMedalStandingsUseCase objects to Dagger from a scheduler provider and a
 * MedalStandingsRepository provider. create wraps the providers in a factory, and get resolves
 * both on each call and forwards them to newInstance, which calls the constructor with the values
 * in order.
 */
package com.android.app.usecase;

import com.android.app.repository.MedalStandingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedalStandingsUseCase_Factory implements Factory<GetMedalStandingsUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<MedalStandingsRepository> medalStandingsRepositoryProvider;

  public GetMedalStandingsUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<MedalStandingsRepository> medalStandingsRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.medalStandingsRepositoryProvider = medalStandingsRepositoryProvider;
  }

  /**
   * Every call builds a new use case; sharing happens only through the providers, for example if
   * the repository provider is scoped.
   */
  @Override
  public GetMedalStandingsUseCase get() {
    return newInstance(baseProvider.get(), medalStandingsRepositoryProvider.get());
  }

  public static GetMedalStandingsUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<MedalStandingsRepository> medalStandingsRepositoryProvider) {
    return new GetMedalStandingsUseCase_Factory(baseProvider, medalStandingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a scheduler and a repository build the use case without a
   * factory or providers.
   */
  public static GetMedalStandingsUseCase newInstance(handroix.arch.SchedulerProvider base,
      MedalStandingsRepository medalStandingsRepository) {
    return new GetMedalStandingsUseCase(base, medalStandingsRepository);
  }
}
