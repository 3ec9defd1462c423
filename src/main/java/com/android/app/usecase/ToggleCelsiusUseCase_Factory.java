/*
 * Builds a ToggleCelsiusUseCase for Dagger from a scheduler provider and a UserRepository
 * provider. Both providers are captured at construction, and get() resolves them and hands them to
 * newInstance(). Since newInstance() calls the constructor, every get() returns a different
 * instance.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleCelsiusUseCase_Factory implements Factory<ToggleCelsiusUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ToggleCelsiusUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ToggleCelsiusUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ToggleCelsiusUseCase_Factory(baseProvider, userRepositoryProvider);
  }

  /**
   * Gives callers a way to construct the use case from concrete dependencies, without any
   * providers.
   */
  public static ToggleCelsiusUseCase newInstance(handroix.arch.SchedulerProvider base,
      UserRepository userRepository) {
    return new ToggleCelsiusUseCase(base, userRepository);
  }

  @Override
  public ToggleCelsiusUseCase get() {
    // The scheduler provider runs before the repository provider. An exception from either stops
    // construction and propagates out of get().
    return newInstance(baseProvider.get(), userRepositoryProvider.get());
  }
}
