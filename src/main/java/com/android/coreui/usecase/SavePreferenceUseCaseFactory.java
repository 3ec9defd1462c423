/*
 * Wraps an AppSettingsRepository provider and yields SavePreferenceUseCase instances. The provider
 * is read only inside get(). The resolved repository goes through newInstance, which calls the use
 * case constructor.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SavePreferenceUseCase over AppSettingsRepository; a new instance is returned
 * by every get().
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SavePreferenceUseCaseFactory implements Factory<SavePreferenceUseCase> {
  private final Provider<AppSettingsRepository> preferenceRepositoryProvider;

  public SavePreferenceUseCaseFactory(Provider<AppSettingsRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SavePreferenceUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. The repository is not requested here, so a failing or
   * null provider shows up only at get().
   */
  public static SavePreferenceUseCaseFactory create(
      Provider<AppSettingsRepository> preferenceRepositoryProvider) {
    return new SavePreferenceUseCaseFactory(preferenceRepositoryProvider);
  }

  /** Proxies {@link SavePreferenceUseCase#SavePreferenceUseCase(AppSettingsRepository)}. */
  public static SavePreferenceUseCase newInstance(AppSettingsRepository preferenceRepository) {
    return new SavePreferenceUseCase(preferenceRepository);
  }
}
