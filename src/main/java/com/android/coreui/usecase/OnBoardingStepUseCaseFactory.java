/*
 * Supplies OnBoardingStepUseCase to Dagger from a ConfigRepository provider and a
 * SaveOnBoardingStepUseCase provider. The constructor or create() stores both, get() resolves the
 * repository and then the save use case, and newInstance passes the two to the
 * OnBoardingStepUseCase constructor. No instance is cached, so each get() returns a new object.
 */
package com.android.coreui.usecase;

import com.android.app.repository.ConfigRepository;
import com.android.app.usecase.SaveOnBoardingStepUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OnBoardingStepUseCase, pairing the config repository with the step-saving use
 * case.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class OnBoardingStepUseCaseFactory implements Factory<OnBoardingStepUseCase> {
  /**
   * Same ConfigRepository type that OnboardingStepsUseCase_Factory requests, so the two onboarding
   * use cases resolve it through one binding.
   */
  private final Provider<ConfigRepository> repositoryProvider;

  /**
   * Supplies the SaveOnBoardingStepUseCase passed second.
   */
  private final Provider<SaveOnBoardingStepUseCase> updateOnBoardingStepProvider;

  public OnBoardingStepUseCaseFactory(
      Provider<ConfigRepository> repositoryProvider,
      Provider<SaveOnBoardingStepUseCase> updateOnBoardingStepProvider) {
    this.repositoryProvider = repositoryProvider;
    this.updateOnBoardingStepProvider = updateOnBoardingStepProvider;
  }

  @Override
  public OnBoardingStepUseCase get() {
    // Config repository goes first and the handler second, matching the constructor.
    return newInstance(repositoryProvider.get(), updateOnBoardingStepProvider.get());
  }

  /**
   * Wraps the providers without resolving either.
   */
  public static OnBoardingStepUseCaseFactory create(
      Provider<ConfigRepository> repositoryProvider,
      Provider<SaveOnBoardingStepUseCase> updateOnBoardingStepProvider) {
    return new OnBoardingStepUseCaseFactory(repositoryProvider, updateOnBoardingStepProvider);
  }

  /** Proxies {@link OnBoardingStepUseCase#OnBoardingStepUseCase(ConfigRepository, SaveOnBoardingStepUseCase)}. */
  public static OnBoardingStepUseCase newInstance(
      ConfigRepository configRepository,
      SaveOnBoardingStepUseCase updateOnBoardingStep) {
    return new OnBoardingStepUseCase(configRepository, updateOnBoardingStep);
  }
}
