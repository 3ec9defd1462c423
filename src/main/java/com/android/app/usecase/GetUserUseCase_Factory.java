/*
 * Builds a GetUserUseCase for Dagger from a scheduler provider and a UserRepository provider. The
 * constructor or create() stores both providers, and get() resolves them and passes the values to
 * newInstance(). Because newInstance() calls the constructor directly, every get() returns a new
 * use case.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static GetUserUseCase_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserUseCase_Factory(baseProvider, userRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers outside Dagger can build the use case without
   * wrapping values in providers.
   */
  public static GetUserUseCase newInstance(handroix.arch.SchedulerProvider base,
      UserRepository userRepository) {
    return new GetUserUseCase(base, userRepository);
  }

  @Override
  public GetUserUseCase get() {
    // Java evaluates arguments left to right, so the scheduler provider is asked first; if it
    // throws, the repository provider is never called and nothing is built.
    return newInstance(baseProvider.get(), userRepositoryProvider.get());
  }
}
