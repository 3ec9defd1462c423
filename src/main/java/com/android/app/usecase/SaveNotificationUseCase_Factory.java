/*
 * Dagger factory for SaveNotificationUseCase that stores a single repository provider. Both the
 * constructor and create() only keep that provider; get() asks it for a repository and hands it to
 * newInstance(), which calls the use case constructor directly.
 */
package com.android.app.usecase;

import com.android.app.repository.UserPreferenceRepository;
import javax.inject.Provider;

/**
 * Dagger factory for SaveNotificationUseCase; each get() builds a new instance from the
 * UserPreferenceRepository binding.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class SaveNotificationUseCase_Factory implements dagger.internal.Factory<SaveNotificationUseCase> {
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  public SaveNotificationUseCase_Factory(
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static SaveNotificationUseCase_Factory create(
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    return new SaveNotificationUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Usable without any provider, for example to build the use case by hand from a repository that
   * is already at hand.
   */
  public static SaveNotificationUseCase newInstance(
      UserPreferenceRepository notificationRepository) {
    return new SaveNotificationUseCase(notificationRepository);
  }

  @Override
  public SaveNotificationUseCase get() {
    // The repository is resolved on every call rather than held after the first lookup.
    return newInstance(notificationRepositoryProvider.get());
  }
}
