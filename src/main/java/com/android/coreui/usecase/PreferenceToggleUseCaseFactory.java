/*
 * Builds PreferenceToggleUseCase objects for Dagger from one AppSettingsRepository provider.
 * create() or the constructor stores the provider, get() resolves it, and newInstance passes the
 * repository to the use-case constructor. Each get() gives a new use case.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for PreferenceToggleUseCase, depending only on the app settings repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceToggleUseCaseFactory implements Factory<PreferenceToggleUseCase> {
  /**
   * Final and set once; a null provider fails only when get() dereferences it.
   */
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public PreferenceToggleUseCaseFactory(Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreferenceToggleUseCase get() {
    // The repository is requested on each call; whether the same repository is reused is decided
    // by its binding.
    return newInstance(preferencesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider is not resolved here.
   */
  public static PreferenceToggleUseCaseFactory create(
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new PreferenceToggleUseCaseFactory(preferencesRepositoryProvider);
  }

  /**
   * Builds the toggle use case from a repository already in hand.
   */
  public static PreferenceToggleUseCase newInstance(AppSettingsRepository preferencesRepository) {
    return new PreferenceToggleUseCase(preferencesRepository);
  }
}
