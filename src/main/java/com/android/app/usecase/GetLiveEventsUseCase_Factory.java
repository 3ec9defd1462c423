/*
 * Supplies GetLiveEventsUseCase objects to Dagger from a scheduler provider and a
 * LiveEventsRepository provider. create stores the providers, and get resolves both on every call
 * and passes them to newInstance, which invokes the constructor in the same order.
 */
package com.android.app.usecase;

import com.android.app.repository.LiveEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveEventsUseCase_Factory implements Factory<GetLiveEventsUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<LiveEventsRepository> liveEventsRepositoryProvider;

  public GetLiveEventsUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.liveEventsRepositoryProvider = liveEventsRepositoryProvider;
  }

  /**
   * Resolves base before the repository; a failure in either provider means no use case is built,
   * and each success yields a new one.
   */
  @Override
  public GetLiveEventsUseCase get() {
    return newInstance(baseProvider.get(), liveEventsRepositoryProvider.get());
  }

  public static GetLiveEventsUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider) {
    return new GetLiveEventsUseCase_Factory(baseProvider, liveEventsRepositoryProvider);
  }

  public static GetLiveEventsUseCase newInstance(handroix.arch.SchedulerProvider base,
      LiveEventsRepository liveEventsRepository) {
    return new GetLiveEventsUseCase(base, liveEventsRepository);
  }
}
