/*
 * Builds a SaveDisciplineNotificationsUseCase for Dagger from five providers: a scheduler, a
 * config use case, an app-preferences use case, a topic-subscription use case and a
 * NotificationsRepository. The providers are fixed at construction, through either the constructor
 * or create(). get() resolves them in the order the fields are declared and passes the results to
 * newInstance(). That method calls the constructor, so a fresh use case comes back on every
 * request. Code that already holds the dependencies can call newInstance() itself.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;
import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDisciplineNotificationsUseCase_Factory implements Factory<SaveDisciplineNotificationsUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Supplies the GetConfigUseCase from the feed package, not a use case of this package. Its value
   * becomes the second constructor argument.
   */
  private final Provider<GetConfigUseCase>
      useCaseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SaveDisciplineNotificationsUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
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
   * A static alias for the constructor. It performs no checks, so a null provider only fails once
   * get() calls it.
   */
  public static SaveDisciplineNotificationsUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider, Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SaveDisciplineNotificationsUseCase_Factory(baseProvider, useCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, notificationsRepositoryProvider);
  }

  public static SaveDisciplineNotificationsUseCase newInstance(handroix.arch.SchedulerProvider base,
      GetConfigUseCase useCase, GetAppPreferencesUseCase getAppPreferencesUseCase,
      EnableTopicSubscriptionUseCase enableTopicSubscriptionUseCase,
      NotificationsRepository notificationsRepository) {
    // The five values are forwarded in the order received, and that order must match the use case
    // constructor's parameter list.
    return new SaveDisciplineNotificationsUseCase(base, useCase, getAppPreferencesUseCase, enableTopicSubscriptionUseCase, notificationsRepository);
  }

  @Override
  public SaveDisciplineNotificationsUseCase get() {
    // Resolution order is scheduler, config, preferences, topic subscription, then repository. The
    // first provider that throws aborts the remaining calls and the construction.
    return newInstance(baseProvider.get(), useCaseProvider.get(), getAppPreferencesUseCaseProvider.get(), enableTopicSubscriptionUseCaseProvider.get(), notificationsRepositoryProvider.get());
  }
}
