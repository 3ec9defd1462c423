/*
 * Creates ResolveOnBoardingStepUseCase instances from four providers: OnboardingStepsUseCase,
 * SaveOnBoardingStepUseCase, AccountRepository and SaveNotificationUseCase. The constructor and
 * create() only keep the providers. get() asks each provider for a value in field order and passes
 * the four results to newInstance, which calls the use case constructor. The factory keeps no
 * cache, so each get() produces a new use case and repeats all four provider lookups.
 */
package com.android.coreui.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.usecase.SaveNotificationUseCase;
import com.android.app.usecase.SaveOnBoardingStepUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ResolveOnBoardingStepUseCase, combining the onboarding-steps use case, step
 * saving, the account repository and notification saving.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ResolveOnBoardingStepUseCase_Factory implements Factory<ResolveOnBoardingStepUseCase> {
  private final Provider<OnboardingStepsUseCase> getOnBoardingStepProvider;

  private final Provider<SaveOnBoardingStepUseCase> updateOnBoardingStepProvider;

  /**
   * Third argument slot. AccountRepository differs in type from every other slot, so it cannot be
   * passed in the wrong position without a compile error.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  /**
   * Supplies the SaveNotificationUseCase that becomes the fourth constructor argument. It is
   * resolved last, so an exception from any earlier provider means it is never called.
   */
  private final Provider<SaveNotificationUseCase> trackAirshipEventProvider;

  public ResolveOnBoardingStepUseCase_Factory(
      Provider<OnboardingStepsUseCase> getOnBoardingStepProvider,
      Provider<SaveOnBoardingStepUseCase> updateOnBoardingStepProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<SaveNotificationUseCase> trackAirshipEventProvider) {
    this.getOnBoardingStepProvider = getOnBoardingStepProvider;
    this.updateOnBoardingStepProvider = updateOnBoardingStepProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackAirshipEventProvider = trackAirshipEventProvider;
  }

  @Override
  public ResolveOnBoardingStepUseCase get() {
    // Order is fetcher, executor, repository, policy; the two use cases have different types, so a
    // swap fails to compile rather than misbinding.
    return newInstance(
        getOnBoardingStepProvider.get(),
        updateOnBoardingStepProvider.get(),
        userRepositoryProvider.get(),
        trackAirshipEventProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and calls none of them.
   */
  public static ResolveOnBoardingStepUseCase_Factory create(
      Provider<OnboardingStepsUseCase> getOnBoardingStepProvider,
      Provider<SaveOnBoardingStepUseCase> updateOnBoardingStepProvider,
      Provider<AccountRepository> userRepositoryProvider,
      Provider<SaveNotificationUseCase> trackAirshipEventProvider) {
    return new ResolveOnBoardingStepUseCase_Factory(
        getOnBoardingStepProvider, updateOnBoardingStepProvider, userRepositoryProvider, trackAirshipEventProvider);
  }

  /** Proxies {@link ResolveOnBoardingStepUseCase#ResolveOnBoardingStepUseCase(OnboardingStepsUseCase, SaveOnBoardingStepUseCase, AccountRepository, SaveNotificationUseCase)}. */
  public static ResolveOnBoardingStepUseCase newInstance(
      OnboardingStepsUseCase getOnBoardingStep,
      SaveOnBoardingStepUseCase updateOnBoardingStep,
      AccountRepository userRepository,
      SaveNotificationUseCase trackAirshipEvent) {
    return new ResolveOnBoardingStepUseCase(getOnBoardingStep, updateOnBoardingStep, userRepository, trackAirshipEvent);
  }
}
