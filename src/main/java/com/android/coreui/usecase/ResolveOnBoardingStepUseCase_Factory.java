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
  private final Provider<OnboardingStepsUseCase> fetcherProvider;

  private final Provider<SaveOnBoardingStepUseCase> executorProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<SaveNotificationUseCase> policyProvider;

  public ResolveOnBoardingStepUseCase_Factory(
      Provider<OnboardingStepsUseCase> fetcherProvider,
      Provider<SaveOnBoardingStepUseCase> executorProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<SaveNotificationUseCase> policyProvider) {
    this.fetcherProvider = fetcherProvider;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public ResolveOnBoardingStepUseCase get() {
    // Order is fetcher, executor, repository, policy; the two use cases have different types, so a
    // swap fails to compile rather than misbinding.
    return newInstance(
        fetcherProvider.get(),
        executorProvider.get(),
        repositoryProvider.get(),
        policyProvider.get());
  }

  public static ResolveOnBoardingStepUseCase_Factory create(
      Provider<OnboardingStepsUseCase> fetcherProvider,
      Provider<SaveOnBoardingStepUseCase> executorProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<SaveNotificationUseCase> policyProvider) {
    return new ResolveOnBoardingStepUseCase_Factory(
        fetcherProvider, executorProvider, repositoryProvider, policyProvider);
  }

  /** Proxies {@link ResolveOnBoardingStepUseCase#ResolveOnBoardingStepUseCase(OnboardingStepsUseCase, SaveOnBoardingStepUseCase, AccountRepository, SaveNotificationUseCase)}. */
  public static ResolveOnBoardingStepUseCase newInstance(
      OnboardingStepsUseCase fetcher,
      SaveOnBoardingStepUseCase executor,
      AccountRepository repository,
      SaveNotificationUseCase policy) {
    return new ResolveOnBoardingStepUseCase(fetcher, executor, repository, policy);
  }
}
