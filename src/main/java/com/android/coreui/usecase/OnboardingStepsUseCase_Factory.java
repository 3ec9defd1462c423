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

  private final Provider<AppSettingsRepository> schedulerProvider;

  public OnboardingStepsUseCase_Factory(
      Provider<ConfigRepository> repositoryProvider,
      Provider<AppSettingsRepository> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OnboardingStepsUseCase get() {
    // Config repository precedes the settings repository, matching the constructor.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static OnboardingStepsUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider,
      Provider<AppSettingsRepository> schedulerProvider) {
    return new OnboardingStepsUseCase_Factory(repositoryProvider, schedulerProvider);
  }

  /** Proxies {@link OnboardingStepsUseCase#OnboardingStepsUseCase(ConfigRepository, AppSettingsRepository)}. */
  public static OnboardingStepsUseCase newInstance(
      ConfigRepository config,
      AppSettingsRepository scheduler) {
    return new OnboardingStepsUseCase(config, scheduler);
  }
}
