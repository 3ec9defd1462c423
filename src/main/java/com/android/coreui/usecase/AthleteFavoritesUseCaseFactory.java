/*
 * Supplies AthleteFavoritesUseCase instances for the dependency graph. The constructor or create
 * stores the four providers once. get resolves each of them and passes the results to newInstance,
 * which calls the use case's constructor with the same four arguments. Nothing beyond the
 * providers is shared between calls, so each get yields a separate use case.
 */
package com.android.coreui.usecase;

import com.android.app.usecase.UserAgentUseCase;
import com.android.app.usecase.UserFavouritesObserver;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AthleteFavoritesUseCase, which nests LoadAthletesUseCase, so each instance
 * pulls in the whole athlete-loading graph.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AthleteFavoritesUseCaseFactory implements Factory<AthleteFavoritesUseCase> {
  /**
   * Each provider is asked once per get, and whether it hands back a shared object is decided by
   * its own binding.
   */
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  private final Provider<UserAgentUseCase> getUserAgentUseCaseProvider;

  private final Provider<UserFavouritesObserver> getFavoritesAthletesProvider;

  /**
   * The athlete-loading use case comes last in every parameter list of this class, matching the
   * constructor.
   */
  private final Provider<LoadAthletesUseCase> getAthleteDataProvider;

  public AthleteFavoritesUseCaseFactory(
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserAgentUseCase> getUserAgentUseCaseProvider,
      Provider<UserFavouritesObserver> getFavoritesAthletesProvider,
      Provider<LoadAthletesUseCase> getAthleteDataProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.getUserAgentUseCaseProvider = getUserAgentUseCaseProvider;
    this.getFavoritesAthletesProvider = getFavoritesAthletesProvider;
    this.getAthleteDataProvider = getAthleteDataProvider;
  }

  @Override
  public AthleteFavoritesUseCase get() {
    // Order is config model, user-agent use case, favourites observer, then athletes use case; all
    // four are resolved on each call.
    return newInstance(
        getConfigModelProvider.get(),
        getUserAgentUseCaseProvider.get(),
        getFavoritesAthletesProvider.get(),
        getAthleteDataProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static AthleteFavoritesUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserAgentUseCase> getUserAgentUseCaseProvider,
      Provider<UserFavouritesObserver> getFavoritesAthletesProvider,
      Provider<LoadAthletesUseCase> getAthleteDataProvider) {
    return new AthleteFavoritesUseCaseFactory(
        getConfigModelProvider, getUserAgentUseCaseProvider, getFavoritesAthletesProvider, getAthleteDataProvider);
  }

  /** Proxies {@link AthleteFavoritesUseCase#AthleteFavoritesUseCase(GetConfigModelUseCase, UserAgentUseCase, UserFavouritesObserver, LoadAthletesUseCase)}. */
  public static AthleteFavoritesUseCase newInstance(
      GetConfigModelUseCase getConfigModel,
      UserAgentUseCase getUserAgentUseCase,
      UserFavouritesObserver getFavoritesAthletes,
      LoadAthletesUseCase getAthleteData) {
    // The argument order must match the AthleteFavoritesUseCase constructor.
    // GetConfigModelUseCase, UserAgentUseCase, UserFavouritesObserver and LoadAthletesUseCase are
    // distinct types, so a reordering fails to compile.
    return new AthleteFavoritesUseCase(getConfigModel, getUserAgentUseCase, getFavoritesAthletes, getAthleteData);
  }
}
