/*
 * Builds OnboardingStepsUseCase for Dagger from a ConfigRepository provider and an
 * AppSettingsRepository provider. create() or the constructor keeps both, get() resolves them in
 * that order, and newInstance passes them to the constructor. The two final provider fields are
 * the factory's only state.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AppSettingsRepository;
import com.android.app.repository.ConfigRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OnboardingStepsUseCase, which SessionUseCaseFactory also consumes as its
 * fetcher.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class OnboardingStepsUseCase_Factory implements Factory<OnboardingStepsUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  /**
   * Same AppSettingsRepository type that PreferenceToggleUseCaseFactory requests, so both resolve
   * it through one binding.
   */
  private final Provider<AppSettingsRepository> preferencesRepositoryProvider;

  public OnboardingStepsUseCase_Factory(
      Provider<ConfigRepository> repositoryProvider,
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * If the first provider throws, the second is never requested.
   */
  @Override
  public OnboardingStepsUseCase get() {
    // Config repository precedes the settings repository, matching the constructor.
    return newInstance(repositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it resolves neither provider.
   */
  public static OnboardingStepsUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider,
      Provider<AppSettingsRepository> preferencesRepositoryProvider) {
    return new OnboardingStepsUseCase_Factory(repositoryProvider, preferencesRepositoryProvider);
  }

  /** Proxies {@link OnboardingStepsUseCase#OnboardingStepsUseCase(ConfigRepository, AppSettingsRepository)}. */
  public static OnboardingStepsUseCase newInstance(
      ConfigRepository configRepository,
      AppSettingsRepository preferencesRepository) {
    return new OnboardingStepsUseCase(configRepository, preferencesRepository);
  }
}
