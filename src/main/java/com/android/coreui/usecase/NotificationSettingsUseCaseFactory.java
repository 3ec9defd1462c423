/*
 * Supplies NotificationSettingsUseCase to Dagger by pairing a GetConfigModelUseCase provider with
 * a UserPreferenceRepository provider. The constructor or create() stores both, get() resolves the
 * config use case and then the repository, and newInstance feeds them to the constructor. The
 * providers are final fields, so the factory can serve any number of get() calls with no changing
 * state.
 */
package com.android.coreui.usecase;

import com.android.app.repository.UserPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for NotificationSettingsUseCase; each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsUseCaseFactory implements Factory<NotificationSettingsUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * This is the same UserPreferenceRepository type that the other notification factories and
   * LinkFeedUseCase_Factory request, so all of them resolve through one binding.
   */
  private final Provider<UserPreferenceRepository> notificationRepositoryProvider;

  public NotificationSettingsUseCaseFactory(Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationSettingsUseCase get() {
    // Config use case first, favourites repository second, as the constructor requires; both are
    // requested afresh per call.
    return newInstance(getConfigModelProvider.get(), notificationRepositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor; no provider is resolved here.
   */
  public static NotificationSettingsUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserPreferenceRepository> notificationRepositoryProvider) {
    return new NotificationSettingsUseCaseFactory(getConfigModelProvider, notificationRepositoryProvider);
  }

  /**
   * Direct construction from resolved dependencies, in the same order get() uses.
   */
  public static NotificationSettingsUseCase newInstance(GetConfigModelUseCase getConfigModel,
      UserPreferenceRepository notificationRepository) {
    return new NotificationSettingsUseCase(getConfigModel, notificationRepository);
  }
}
