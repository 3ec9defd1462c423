/*
 * Supplies DeleteFavouriteCountryUseCase objects to Dagger from three providers: a scheduler,
 * SaveCountryNotificationsUseCase and UserRepository. One use case depends on another here, so the
 * notifications use case is resolved through its own provider before the repository. get builds a
 * new instance per call via newInstance.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFavouriteCountryUseCase_Factory implements Factory<DeleteFavouriteCountryUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteFavouriteCountryUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.saveCountryNotificationsUseCaseProvider = saveCountryNotificationsUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * If resolving SaveCountryNotificationsUseCase throws, UserRepository is never requested and no
   * use case is returned.
   */
  @Override
  public DeleteFavouriteCountryUseCase get() {
    return newInstance(baseProvider.get(), saveCountryNotificationsUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static DeleteFavouriteCountryUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteFavouriteCountryUseCase_Factory(baseProvider, saveCountryNotificationsUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly; the order, notifications
   * use case and then repository, must match the constructor.
   */
  public static DeleteFavouriteCountryUseCase newInstance(handroix.arch.SchedulerProvider base,
      SaveCountryNotificationsUseCase saveCountryNotificationsUseCase, UserRepository userRepository) {
    return new DeleteFavouriteCountryUseCase(base, saveCountryNotificationsUseCase, userRepository);
  }
}
