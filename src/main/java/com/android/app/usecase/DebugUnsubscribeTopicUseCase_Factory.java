/*
 * Supplies DebugUnsubscribeTopicUseCase objects to Dagger from a scheduler provider and a
 * NotificationsRepository provider, matching the subscribe factory in shape. create stores the
 * providers, and get resolves both on each call and forwards the values to newInstance, which
 * calls the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugUnsubscribeTopicUseCase_Factory implements Factory<DebugUnsubscribeTopicUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public DebugUnsubscribeTopicUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Resolves base first and then the repository; if either provider throws, the call fails without
   * building a use case, and each successful call yields a new one.
   */
  @Override
  public DebugUnsubscribeTopicUseCase get() {
    return newInstance(baseProvider.get(), notificationsRepositoryProvider.get());
  }

  public static DebugUnsubscribeTopicUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new DebugUnsubscribeTopicUseCase_Factory(baseProvider, notificationsRepositoryProvider);
  }

  public static DebugUnsubscribeTopicUseCase newInstance(handroix.arch.SchedulerProvider base,
      NotificationsRepository notificationsRepository) {
    return new DebugUnsubscribeTopicUseCase(base, notificationsRepository);
  }
}
