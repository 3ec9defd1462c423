/*
 * Supplies DebugSubscribeTopicUseCase objects to Dagger from a scheduler provider and a
 * NotificationsRepository provider, with no DebugRepository involved. create stores the providers,
 * and get resolves both on each call and passes them to newInstance, which calls the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSubscribeTopicUseCase_Factory implements Factory<DebugSubscribeTopicUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public DebugSubscribeTopicUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * DebugSubscribeTestTopicUseCase_Factory takes a provider of this type; if this factory backs
   * it, each use case built there gets its own new instance from this call.
   */
  @Override
  public DebugSubscribeTopicUseCase get() {
    return newInstance(baseProvider.get(), notificationsRepositoryProvider.get());
  }

  public static DebugSubscribeTopicUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new DebugSubscribeTopicUseCase_Factory(baseProvider, notificationsRepositoryProvider);
  }

  public static DebugSubscribeTopicUseCase newInstance(handroix.arch.SchedulerProvider base,
      NotificationsRepository notificationsRepository) {
    return new DebugSubscribeTopicUseCase(base, notificationsRepository);
  }
}
