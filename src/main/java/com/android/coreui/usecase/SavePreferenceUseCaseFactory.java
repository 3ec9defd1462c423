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
  private final Provider<AppSettingsRepository> schedulerProvider;

  public SavePreferenceUseCaseFactory(Provider<AppSettingsRepository> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SavePreferenceUseCase get() {
    return newInstance(schedulerProvider.get());
  }

  public static SavePreferenceUseCaseFactory create(
      Provider<AppSettingsRepository> schedulerProvider) {
    return new SavePreferenceUseCaseFactory(schedulerProvider);
  }

  /** Proxies {@link SavePreferenceUseCase#SavePreferenceUseCase(AppSettingsRepository)}. */
  public static SavePreferenceUseCase newInstance(AppSettingsRepository scheduler) {
    return new SavePreferenceUseCase(scheduler);
  }
}
