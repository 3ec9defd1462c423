/*
 * Supplies EnableTopicSubscriptionUseCase objects to Dagger from a scheduler,
 * UpdateTerritoryTopicUseCase and NotificationsRepository. Providers are stored at creation and
 * only resolved when get runs, each call building a new use case through newInstance.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableTopicSubscriptionUseCase_Factory implements Factory<EnableTopicSubscriptionUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Supplies a use case rather than a repository, so building this use case may in turn build that
   * one, depending on how the given provider is scoped.
   */
  private final Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public EnableTopicSubscriptionUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.updateTerritoryTopicUseCaseProvider = updateTerritoryTopicUseCaseProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Resolves base, then the territory topic use case, then the repository; an exception from any
   * of them stops construction before later providers run.
   */
  @Override
  public EnableTopicSubscriptionUseCase get() {
    return newInstance(baseProvider.get(), updateTerritoryTopicUseCaseProvider.get(), notificationsRepositoryProvider.get());
  }

  public static EnableTopicSubscriptionUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UpdateTerritoryTopicUseCase> updateTerritoryTopicUseCaseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new EnableTopicSubscriptionUseCase_Factory(baseProvider, updateTerritoryTopicUseCaseProvider, notificationsRepositoryProvider);
  }

  public static EnableTopicSubscriptionUseCase newInstance(handroix.arch.SchedulerProvider base,
      UpdateTerritoryTopicUseCase updateTerritoryTopicUseCase, NotificationsRepository notificationsRepository) {
    return new EnableTopicSubscriptionUseCase(base, updateTerritoryTopicUseCase, notificationsRepository);
  }
}
