/*
 * Builds its use case for Dagger from a scheduler provider and a UserRepository provider. The
 * constructor or create() stores the providers, and get() resolves both and passes them to
 * newInstance(). That method calls the constructor, so a new object results from each request.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOneTrustCompleted_Factory implements Factory<SetOneTrustCompleted> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetOneTrustCompleted_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static SetOneTrustCompleted_Factory create(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetOneTrustCompleted_Factory(baseProvider, userRepositoryProvider);
  }

  /**
   * Takes already-built dependencies in the constructor's order: scheduler first, repository
   * second.
   */
  public static SetOneTrustCompleted newInstance(handroix.arch.SchedulerProvider base,
      UserRepository userRepository) {
    return new SetOneTrustCompleted(base, userRepository);
  }

  @Override
  public SetOneTrustCompleted get() {
    // Both providers are called once per get(), scheduler first. An exception from either means no
    // use case is returned.
    return newInstance(baseProvider.get(), userRepositoryProvider.get());
  }
}
