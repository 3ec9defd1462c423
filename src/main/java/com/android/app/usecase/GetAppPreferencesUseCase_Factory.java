/*
 * Supplies GetAppPreferencesUseCase objects to Dagger from a scheduler provider and an
 * AppPreferencesRepository provider. The resulting use case is a dependency of
 * DebugResetOnboardingUseCase and DeleteFavouriteDisciplineUseCase, whose factories take a
 * provider of it. get resolves both providers per call and hands them to newInstance.
 */
package com.android.app.usecase;

import com.android.app.repository.AppPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppPreferencesUseCase_Factory implements Factory<GetAppPreferencesUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public GetAppPreferencesUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  /**
   * Each call makes a new use case, so consumers get separate instances unless a scoped provider
   * wraps this factory.
   */
  @Override
  public GetAppPreferencesUseCase get() {
    return newInstance(baseProvider.get(), appPreferencesRepositoryProvider.get());
  }

  public static GetAppPreferencesUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new GetAppPreferencesUseCase_Factory(baseProvider, appPreferencesRepositoryProvider);
  }

  public static GetAppPreferencesUseCase newInstance(handroix.arch.SchedulerProvider base,
      AppPreferencesRepository appPreferencesRepository) {
    return new GetAppPreferencesUseCase(base, appPreferencesRepository);
  }
}
