/*
 * Creates NotificationsUseCase objects for Dagger from one UserPreferenceRepository provider.
 * create() or the constructor stores it, get() resolves it, and newInstance passes the repository
 * to the NotificationsUseCase constructor. Structurally it matches NotificationFlowUseCase_Factory
 * and differs only in the type built.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationsUseCase; get() creates a fresh instance on every call and holds
 * no state besides the provider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NotificationsUseCaseFactory implements Factory<NotificationsUseCase> {
  /**
   * Final and assigned once; a null provider surfaces as a NullPointerException on the first
   * get().
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  public NotificationsUseCaseFactory(Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationsUseCase get() {
    // The repository is fetched from its provider at each call, so its lifetime follows that
    // provider's binding.
    return newInstance(notificationRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor; resolves nothing.
   */
  public static NotificationsUseCaseFactory create(
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    return new NotificationsUseCaseFactory(notificationRepositoryProvider);
  }

  /** Proxies {@link NotificationsUseCase#NotificationsUseCase(UserPreferenceRepository)}. */
  public static NotificationsUseCase newInstance(UserPreferenceRepository notificationRepository) {
    return new NotificationsUseCase(notificationRepository);
  }
}
