/*
 * Builds a SaveFavouriteDisciplinesUseCase for Dagger from a scheduler provider, an
 * app-preferences use case, a UserRepository and a SaveDisciplineNotificationsUseCase. The
 * providers are captured once, through either the constructor or create(). get() then resolves all
 * four and passes them to newInstance(), which constructs a new use case on every call. Because
 * the discipline-notifications dependency is itself a provider, obtaining it can trigger the
 * construction of that use case and its own five dependencies.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFavouriteDisciplinesUseCase_Factory implements Factory<SaveFavouriteDisciplinesUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Kept as a Provider, so the discipline-notifications use case is not resolved when this factory
   * is constructed, only when get() runs.
   */
  private final Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider;

  public SaveFavouriteDisciplinesUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    this.baseProvider = baseProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.saveDisciplineNotificationsUseCaseProvider = saveDisciplineNotificationsUseCaseProvider;
  }

  public static SaveFavouriteDisciplinesUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    return new SaveFavouriteDisciplinesUseCase_Factory(baseProvider, getAppPreferencesUseCaseProvider, userRepositoryProvider, saveDisciplineNotificationsUseCaseProvider);
  }

  /**
   * The dependencies are passed by position to the constructor, so their order here must match
   * that constructor.
   */
  public static SaveFavouriteDisciplinesUseCase newInstance(handroix.arch.SchedulerProvider base,
      GetAppPreferencesUseCase getAppPreferencesUseCase, UserRepository userRepository,
      SaveDisciplineNotificationsUseCase saveDisciplineNotificationsUseCase) {
    return new SaveFavouriteDisciplinesUseCase(base, getAppPreferencesUseCase, userRepository, saveDisciplineNotificationsUseCase);
  }

  @Override
  public SaveFavouriteDisciplinesUseCase get() {
    // Each of the four providers is called once per get(), left to right. An exception stops the
    // rest and no use case is returned.
    return newInstance(baseProvider.get(), getAppPreferencesUseCaseProvider.get(), userRepositoryProvider.get(), saveDisciplineNotificationsUseCaseProvider.get());
  }
}
