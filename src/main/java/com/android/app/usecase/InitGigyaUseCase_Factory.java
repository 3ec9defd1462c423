/*
 * Builds its use case for Dagger from two providers, a scheduler provider and a UserRepository.
 * The providers are kept in final fields, and get() resolves both and forwards them to
 * newInstance(). That method runs the constructor, so each call yields a separate object.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitGigyaUseCase_Factory implements Factory<InitGigyaUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InitGigyaUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static InitGigyaUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InitGigyaUseCase_Factory(baseProvider, userRepositoryProvider);
  }

  /**
   * This is the path get() uses. It can also be called directly with concrete arguments, which
   * skips the providers entirely.
   */
  public static InitGigyaUseCase newInstance(handroix.arch.SchedulerProvider base,
      UserRepository userRepository) {
    return new InitGigyaUseCase(base, userRepository);
  }

  @Override
  public InitGigyaUseCase get() {
    // The scheduler is resolved before the repository. An exception from either provider
    // propagates out of get() with no use case created.
    return newInstance(baseProvider.get(), userRepositoryProvider.get());
  }
}
