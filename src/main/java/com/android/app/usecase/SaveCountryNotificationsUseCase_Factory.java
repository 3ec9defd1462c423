/*
 * Builds a SaveCountryNotificationsUseCase for Dagger from five providers: a scheduler, a config
 * use case, an app-preferences use case, a topic-subscription use case and a
 * NotificationsRepository. The constructor or the static create() stores the providers once in
 * final fields. Each get() resolves all five in field order and hands the values to newInstance(),
 * which constructs a new use case. newInstance() can also be called directly with ready-made
 * dependencies, which bypasses the providers.
 */
package com.android.app.usecase;

import com.android.app.repository.NotificationsRepository;
import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCountryNotificationsUseCase_Factory implements Factory<SaveCountryNotificationsUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Despite its generic name, this field supplies the GetConfigUseCase, which reaches the use case
   * constructor as its second argument, right after the scheduler.
   */
  private final Provider<GetConfigUseCase>
      useCaseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SaveCountryNotificationsUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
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
   * Only wraps the constructor and adds no caching, so the factory it returns behaves exactly like
   * one built with new.
   */
  public static SaveCountryNotificationsUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider, Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<EnableTopicSubscriptionUseCase> enableTopicSubscriptionUseCaseProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SaveCountryNotificationsUseCase_Factory(baseProvider, useCaseProvider, getAppPreferencesUseCaseProvider, enableTopicSubscriptionUseCaseProvider, notificationsRepositoryProvider);
  }

  public static SaveCountryNotificationsUseCase newInstance(handroix.arch.SchedulerProvider base,
      GetConfigUseCase useCase, GetAppPreferencesUseCase getAppPreferencesUseCase,
      EnableTopicSubscriptionUseCase enableTopicSubscriptionUseCase,
      NotificationsRepository notificationsRepository) {
    // Arguments go to the constructor by position, so their order must match the constructor's
    // parameter list.
    return new SaveCountryNotificationsUseCase(base, useCase, getAppPreferencesUseCase, enableTopicSubscriptionUseCase, notificationsRepository);
  }

  @Override
  public SaveCountryNotificationsUseCase get() {
    // Each provider is called once per get(), from left to right. If one throws, the later
    // providers are skipped and the exception leaves get() without a use case.
    return newInstance(baseProvider.get(), useCaseProvider.get(), getAppPreferencesUseCaseProvider.get(), enableTopicSubscriptionUseCaseProvider.get(), notificationsRepositoryProvider.get());
  }
}
