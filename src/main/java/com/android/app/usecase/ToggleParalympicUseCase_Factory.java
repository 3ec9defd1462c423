/*
 * Builds a ToggleParalympicUseCase for Dagger from a scheduler provider and a UserRepository
 * provider. The constructor or create() stores the two providers, and get() resolves both and
 * forwards them to newInstance(). That method runs the constructor, so each get() creates a fresh
 * use case.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleParalympicUseCase_Factory implements Factory<ToggleParalympicUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ToggleParalympicUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ToggleParalympicUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ToggleParalympicUseCase_Factory(baseProvider, userRepositoryProvider);
  }

  /**
   * The same construction path that get() uses, exposed so that already-resolved dependencies can
   * be passed in directly.
   */
  public static ToggleParalympicUseCase newInstance(handroix.arch.SchedulerProvider base,
      UserRepository userRepository) {
    return new ToggleParalympicUseCase(base, userRepository);
  }

  @Override
  public ToggleParalympicUseCase get() {
    // The arguments are evaluated left to right, scheduler then repository. If the first provider
    // throws, the second is never called.
    return newInstance(baseProvider.get(), userRepositoryProvider.get());
  }
}
