/*
 * Builds a SetFirstLaunchUseCase for Dagger from a scheduler provider and a UserRepository
 * provider. The providers are held in final fields, and get() resolves both and forwards them to
 * newInstance(). Because newInstance() calls the constructor, no instance is reused across get()
 * calls.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFirstLaunchUseCase_Factory implements Factory<SetFirstLaunchUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetFirstLaunchUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static SetFirstLaunchUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetFirstLaunchUseCase_Factory(baseProvider, userRepositoryProvider);
  }

  /**
   * Usable without Dagger: it takes the scheduler and repository values directly and calls the
   * constructor with them.
   */
  public static SetFirstLaunchUseCase newInstance(handroix.arch.SchedulerProvider base,
      UserRepository userRepository) {
    return new SetFirstLaunchUseCase(base, userRepository);
  }

  @Override
  public SetFirstLaunchUseCase get() {
    // Resolves the scheduler before the repository. A failure in either leaves get() with an
    // exception and no use case.
    return newInstance(baseProvider.get(), userRepositoryProvider.get());
  }
}
