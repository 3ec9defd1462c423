/*
 * Builds a SaveSpectatorInfoNotificationsUseCase for Dagger from five providers: a scheduler, a
 * config use case, an app-preferences use case, a topic-subscription use case and a
 * NotificationsRepository. The providers are fixed when the factory is made, through either the
 * constructor or create(). On each get(), the providers are resolved in field order and the values
 * go to newInstance(), which constructs a new use case. Callers holding real dependencies can use
 * newInstance() directly and skip the providers.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;
import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSpectatorInfoNotificationsUseCase_Factory implements Factory<SaveSpectatorInfoNotificationsUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * This field holds the GetConfigUseCase provider despite its generic name. Its value is the
   * second constructor argument, after the scheduler.
   */
  private final Provider<GetConfigUseCase>
      useCaseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SaveSpectatorInfoNotificationsUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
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
   * Does nothing beyond calling the constructor. No null checks are made, so an absent provider
   * surfaces only when get() invokes it.
   */
  public static SaveSpectatorInfoNotificationsUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider, Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SaveSpectatorInfoNotificationsUseCase_Factory(baseProvider, useCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, notificationsRepositoryProvider);
  }

  public static SaveSpectatorInfoNotificationsUseCase newInstance(handroix.arch.SchedulerProvider base,
      GetConfigUseCase useCase, GetAppPreferencesUseCase getAppPreferencesUseCase,
      EnableTopicSubscriptionUseCase enableTopicSubscriptionUseCase,
      NotificationsRepository notificationsRepository) {
    // The five values are passed in the order given, and that order must match the use case
    // constructor's parameter list.
    return new SaveSpectatorInfoNotificationsUseCase(base, useCase, getAppPreferencesUseCase, enableTopicSubscriptionUseCase, notificationsRepository);
  }

  @Override
  public SaveSpectatorInfoNotificationsUseCase get() {
    // Java evaluates the five provider calls left to right. The first one that throws prevents the
    // remaining calls and the construction.
    return newInstance(baseProvider.get(), useCaseProvider.get(), getAppPreferencesUseCaseProvider.get(), enableTopicSubscriptionUseCaseProvider.get(), notificationsRepositoryProvider.get());
  }
}
