/*
 * Supplies DeleteFavouriteDisciplineUseCase objects to Dagger, combining a scheduler, use cases
 * for config and app preferences, UserRepository and a use case that saves discipline
 * notifications. create and the constructor only store providers; all five are resolved on each
 * get call and passed on to newInstance.
 */
package com.android.app.usecase;

import com.android.app.repository.UserRepository;
import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes five dependencies in constructor order: base, GetConfigUseCase, GetAppPreferencesUseCase,
 * UserRepository and SaveDisciplineNotificationsUseCase.
 */
public final class DeleteFavouriteDisciplineUseCase_Factory implements Factory<DeleteFavouriteDisciplineUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  /**
   * Holds the GetConfigUseCase provider, a type imported from the feed package rather than this
   * one; it fills the second constructor argument.
   */
  private final Provider<GetConfigUseCase> useCaseProvider;

  private final Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider;

  public DeleteFavouriteDisciplineUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    this.baseProvider = baseProvider;
    this.useCaseProvider = useCaseProvider;
    this.getAppPreferencesUseCaseProvider = getAppPreferencesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.saveDisciplineNotificationsUseCaseProvider = saveDisciplineNotificationsUseCaseProvider;
  }

  /**
   * A throw in any provider stops the chain, so later ones such as
   * saveDisciplineNotificationsUseCaseProvider are not called; a successful call always yields a
   * new use case.
   */
  @Override
  public DeleteFavouriteDisciplineUseCase get() {
    return newInstance(baseProvider.get(), useCaseProvider.get(), getAppPreferencesUseCaseProvider.get(), userRepositoryProvider.get(), saveDisciplineNotificationsUseCaseProvider.get());
  }

  /**
   * Takes providers in constructor order; swapping the two use-case providers would not compile,
   * since Provider of GetConfigUseCase and Provider of GetAppPreferencesUseCase are distinct
   * types.
   */
  public static DeleteFavouriteDisciplineUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider, Provider<GetConfigUseCase> useCaseProvider,
      Provider<GetAppPreferencesUseCase> getAppPreferencesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaveDisciplineNotificationsUseCase> saveDisciplineNotificationsUseCaseProvider) {
    return new DeleteFavouriteDisciplineUseCase_Factory(baseProvider, useCaseProvider, getAppPreferencesUseCaseProvider, userRepositoryProvider, saveDisciplineNotificationsUseCaseProvider);
  }

  /**
   * Skips providers altogether, so when all five values are already in hand the caller decides
   * which of them are shared.
   */
  public static DeleteFavouriteDisciplineUseCase newInstance(handroix.arch.SchedulerProvider base, GetConfigUseCase useCase,
      GetAppPreferencesUseCase getAppPreferencesUseCase, UserRepository userRepository,
      SaveDisciplineNotificationsUseCase saveDisciplineNotificationsUseCase) {
    return new DeleteFavouriteDisciplineUseCase(base, useCase, getAppPreferencesUseCase, userRepository, saveDisciplineNotificationsUseCase);
  }
}
