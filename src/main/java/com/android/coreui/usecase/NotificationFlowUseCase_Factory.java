/*
 * Creates NotificationFlowUseCase objects for Dagger from a UserPreferenceRepository provider:
 * create() wraps the provider, get() resolves it, and newInstance passes the repository to the
 * constructor. A get() on a factory built with a null provider fails with a NullPointerException.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationFlowUseCase; a new instance per get(), with the repository taken
 * from its provider each time.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NotificationFlowUseCase_Factory implements Factory<NotificationFlowUseCase> {
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  public NotificationFlowUseCase_Factory(Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Resolves the provider on every call, so repeated get() calls return distinct use cases that
   * share a repository only if its binding does.
   */
  @Override
  public NotificationFlowUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  /**
   * Same effect as the public constructor.
   */
  public static NotificationFlowUseCase_Factory create(
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    return new NotificationFlowUseCase_Factory(notificationRepositoryProvider);
  }

  /** Proxies {@link NotificationFlowUseCase#NotificationFlowUseCase(UserPreferenceRepository)}. */
  public static NotificationFlowUseCase newInstance(UserPreferenceRepository notificationRepository) {
    return new NotificationFlowUseCase(notificationRepository);
  }
}
