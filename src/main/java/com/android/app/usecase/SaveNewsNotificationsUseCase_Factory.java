/*
 * Builds a SaveNewsNotificationsUseCase for Dagger from five providers: a scheduler, a config use
 * case, an app-preferences use case, a topic-subscription use case and a NotificationsRepository.
 * The constructor or create() stores the providers in final fields that never change afterwards.
 * get() resolves each provider once, in declaration order, and feeds the values to newInstance(),
 * which constructs a new use case on every call. newInstance() is also usable directly when the
 * dependencies are already at hand.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;
import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNewsNotificationsUseCase_Factory implements Factory<SaveNewsNotificationsUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Despite the generic field name, this provider yields the GetConfigUseCase from the feed
   * package. That value is passed second to the use case constructor.
   */
  private final Provider<GetConfigUseCase>
      useCaseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SaveNewsNotificationsUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.useCaseProvider = useCaseProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.enableTopicSubscriptionUseCaseProvider = enableTopicSubscriptionUseCaseProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor. It keeps no state of its own and returns a new factory
   * on each call.
   */
  public static SaveNewsNotificationsUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider, Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SaveNewsNotificationsUseCase_Factory(baseProvider, useCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, notificationsRepositoryProvider);
  }

  public static SaveNewsNotificationsUseCase newInstance(handroix.arch.SchedulerProvider base, GetConfigUseCase useCase,
      GetAppPreferencesUseCase getAppPreferencesUseCase,
      EnableTopicSubscriptionUseCase enableTopicSubscriptionUseCase,
      NotificationsRepository notificationsRepository) {
    // Forwards arguments by position, so their order must match the use case constructor.
    return new SaveNewsNotificationsUseCase(base, useCase, getAppPreferencesUseCase, enableTopicSubscriptionUseCase, notificationsRepository);
  }

  @Override
  public SaveNewsNotificationsUseCase get() {
    // Providers run left to right: scheduler, config, preferences, topic subscription, repository.
    // If one throws, the later ones are skipped and get() propagates the exception.
    return newInstance(baseProvider.get(), useCaseProvider.get(), getAppPreferencesUseCaseProvider.get(), enableTopicSubscriptionUseCaseProvider.get(), notificationsRepositoryProvider.get());
  }
}
