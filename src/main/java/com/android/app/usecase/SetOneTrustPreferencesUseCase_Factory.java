/*
 * Builds a SetOneTrustPreferencesUseCase for Dagger from three providers: a scheduler, a second
 * use case from this package, and a UserRepository. The providers are stored once in final fields.
 * get() resolves all three and passes them to newInstance(), which calls the constructor, so each
 * get() yields a new use case. The nested use case is obtained through its provider, which can
 * itself create a new instance with its own dependencies.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOneTrustPreferencesUseCase_Factory implements Factory<SetOneTrustPreferencesUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Kept as a Provider, so the nested use case is requested only when get() runs, not when this
   * factory is built.
   */
  private final Provider<SetOneTrustCompleted> setOneTrustCompletedProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetOneTrustPreferencesUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<SetOneTrustCompleted> setOneTrustCompletedProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.setOneTrustCompletedProvider = setOneTrustCompletedProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static SetOneTrustPreferencesUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<SetOneTrustCompleted> setOneTrustCompletedProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetOneTrustPreferencesUseCase_Factory(baseProvider, setOneTrustCompletedProvider, userRepositoryProvider);
  }

  /**
   * Arguments are forwarded by position, so the order scheduler, nested use case, repository must
   * match the constructor.
   */
  public static SetOneTrustPreferencesUseCase newInstance(handroix.arch.SchedulerProvider base,
      SetOneTrustCompleted setOneTrustCompleted, UserRepository userRepository) {
    return new SetOneTrustPreferencesUseCase(base, setOneTrustCompleted, userRepository);
  }

  @Override
  public SetOneTrustPreferencesUseCase get() {
    // Resolution runs left to right, so the repository is requested last. A throw from the
    // scheduler or the nested use case provider skips it.
    return newInstance(baseProvider.get(), setOneTrustCompletedProvider.get(), userRepositoryProvider.get());
  }
}
