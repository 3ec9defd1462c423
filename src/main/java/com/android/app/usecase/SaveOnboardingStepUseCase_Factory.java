/*
 * Builds a SaveOnboardingStepUseCase for Dagger from a scheduler provider and a UserRepository
 * provider. Both providers are stored when the factory is created, and get() resolves them and
 * passes them to newInstance(). newInstance() runs the constructor, so every get() produces a
 * distinct use case.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOnboardingStepUseCase_Factory implements Factory<SaveOnboardingStepUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveOnboardingStepUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static SaveOnboardingStepUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveOnboardingStepUseCase_Factory(baseProvider, userRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies directly, which lets the use case be built without providers.
   */
  public static SaveOnboardingStepUseCase newInstance(handroix.arch.SchedulerProvider base,
      UserRepository userRepository) {
    return new SaveOnboardingStepUseCase(base, userRepository);
  }

  @Override
  public SaveOnboardingStepUseCase get() {
    // The scheduler is resolved first and the repository second. An exception in either propagates
    // and no use case is constructed.
    return newInstance(baseProvider.get(), userRepositoryProvider.get());
  }
}
