/*
 * Supplies DismissNotificationUseCase objects as a Dagger Factory, keeping one repository provider
 * from construction and using it only when get is called.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DismissNotificationUseCaseFactory implements Factory<DismissNotificationUseCase> {
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  public DismissNotificationUseCaseFactory(Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DismissNotificationUseCase get() {
    // Each get resolves the repository from the provider and builds a fresh use case through
    // newInstance, so this factory caches no instance.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DismissNotificationUseCaseFactory create(
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    // The static create does nothing beyond wrapping the provider, giving the same result as the
    // public constructor.
    return new DismissNotificationUseCaseFactory(notificationRepositoryProvider);
  }

  /** Proxies {@link DismissNotificationUseCase#DismissNotificationUseCase(UserPreferenceRepository)}. */
  public static DismissNotificationUseCase newInstance(UserPreferenceRepository notificationRepository) {
    return new DismissNotificationUseCase(notificationRepository);
  }
}
