/*
 * Dagger factory for TriggerUseCase: the constructor stores a scheduler provider and a
 * TriggerRepository provider, and get() reads both and passes them to newInstance, so each get()
 * call constructs a new use case.
 */
package com.android.app.usecase;

import com.android.app.repository.TriggerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerUseCase_Factory implements Factory<TriggerUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> archProvider;

  private final Provider<TriggerRepository> repositoryProvider;

  public TriggerUseCase_Factory(Provider<handroix.arch.SchedulerProvider> archProvider,
      Provider<TriggerRepository> repositoryProvider) {
    this.archProvider = archProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TriggerUseCase get() {
    return newInstance(archProvider.get(), repositoryProvider.get());
  }

  public static TriggerUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> archProvider,
      Provider<TriggerRepository> repositoryProvider) {
    return new TriggerUseCase_Factory(archProvider, repositoryProvider);
  }

  /**
   * Scheduler first, then repository: the same order in which get() supplies them and the
   * TriggerUseCase constructor takes them.
   */
  public static TriggerUseCase newInstance(handroix.arch.SchedulerProvider arch, TriggerRepository repository) {
    return new TriggerUseCase(arch, repository);
  }
}
