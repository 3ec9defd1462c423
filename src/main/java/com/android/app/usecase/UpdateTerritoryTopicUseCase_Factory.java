/*
 * Dagger factory that builds UpdateTerritoryTopicUseCase from four providers: a scheduler
 * provider, GetConfigUseCase from another package, GetAppPreferencesUseCase from this package and
 * NotificationsRepository. get() reads every provider once per call and passes the results to
 * newInstance, so each call constructs a new use case. create and the constructor only store the
 * providers.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;
import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTerritoryTopicUseCase_Factory implements Factory<UpdateTerritoryTopicUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> archProvider;

  private final Provider<GetConfigUseCase> useCaseProvider;

  private final Provider<GetAppPreferencesUseCase> preferencesUseCaseProvider;

  private final Provider<NotificationsRepository> repositoryProvider;

  public UpdateTerritoryTopicUseCase_Factory(Provider<handroix.arch.SchedulerProvider> archProvider,
      Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> preferencesUseCaseProvider,
      Provider<NotificationsRepository> repositoryProvider) {
    this.archProvider = archProvider;
    this.useCaseProvider = useCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTerritoryTopicUseCase get() {
    // The providers are read in the order of newInstance's parameters; each has a distinct type,
    // so any mismatch fails to compile rather than wiring in the wrong dependency.
    return newInstance(archProvider.get(), useCaseProvider.get(), preferencesUseCaseProvider.get(), repositoryProvider.get());
  }

  public static UpdateTerritoryTopicUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> archProvider,
      Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> preferencesUseCaseProvider,
      Provider<NotificationsRepository> repositoryProvider) {
    return new UpdateTerritoryTopicUseCase_Factory(archProvider, useCaseProvider, preferencesUseCaseProvider, repositoryProvider);
  }

  public static UpdateTerritoryTopicUseCase newInstance(handroix.arch.SchedulerProvider arch, GetConfigUseCase useCase,
      GetAppPreferencesUseCase preferencesUseCase, NotificationsRepository repository) {
    return new UpdateTerritoryTopicUseCase(arch, useCase, preferencesUseCase, repository);
  }
}
