/*
 * Builds a SaveFavouriteCountryUseCase for Dagger from a scheduler provider, an app-preferences
 * use case, a UserRepository and a SaveCountryNotificationsUseCase. get() resolves the four
 * providers and forwards the values to newInstance(), which constructs a new use case each time.
 * The notifications use case arrives through a Provider, so resolving it can in turn build that
 * use case with its own dependencies, depending on how the provider is bound.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFavouriteCountryUseCase_Factory implements Factory<SaveFavouriteCountryUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holding a Provider instead of an instance defers resolving the notifications use case until
   * get() runs, rather than when this factory is created.
   */
  private final Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider;

  public SaveFavouriteCountryUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider) {
    this.baseProvider = baseProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.saveCountryNotificationsUseCaseProvider = saveCountryNotificationsUseCaseProvider;
  }

  public static SaveFavouriteCountryUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveCountryNotificationsUseCase> saveCountryNotificationsUseCaseProvider) {
    return new SaveFavouriteCountryUseCase_Factory(baseProvider, getAppPreferencesUseCaseProvider, userRepositoryProvider, saveCountryNotificationsUseCaseProvider);
  }

  /**
   * Takes resolved values in the same order the constructor expects: scheduler, preferences,
   * repository, notifications.
   */
  public static SaveFavouriteCountryUseCase newInstance(handroix.arch.SchedulerProvider base,
      GetAppPreferencesUseCase getAppPreferencesUseCase, UserRepository userRepository,
      SaveCountryNotificationsUseCase saveCountryNotificationsUseCase) {
    return new SaveFavouriteCountryUseCase(base, getAppPreferencesUseCase, userRepository, saveCountryNotificationsUseCase);
  }

  @Override
  public SaveFavouriteCountryUseCase get() {
    // The providers are asked left to right, so the notifications use case is resolved last. A
    // failure in any earlier provider means it is never requested.
    return newInstance(baseProvider.get(), getAppPreferencesUseCaseProvider.get(), userRepositoryProvider.get(), saveCountryNotificationsUseCaseProvider.get());
  }
}
