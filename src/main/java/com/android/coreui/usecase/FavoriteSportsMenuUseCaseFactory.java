/*
 * Supplies FavoriteSportsMenuUseCase objects built from four collaborators: a
 * GetConfigModelUseCase, a UserAgentUseCase, an ObserveFavouritesUseCase and a SportsUseCase.
 * create() stores one provider per collaborator. get() resolves them left to right in that fixed
 * order and forwards the four results to newInstance, which calls the constructor. The factory
 * itself holds no instance, so every get() produces a new menu use case.
 */
package com.android.coreui.usecase;

import com.android.app.usecase.ObserveFavouritesUseCase;
import com.android.app.usecase.UserAgentUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FavoriteSportsMenuUseCase, combining config, user agent, favourites
 * observation and SportsUseCase.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FavoriteSportsMenuUseCaseFactory implements Factory<FavoriteSportsMenuUseCase> {
  private final Provider<GetConfigModelUseCase> getConfigModelProvider;

  /**
   * Yields a UserAgentUseCase, passed second.
   */
  private final Provider<UserAgentUseCase> getUserAgentUseCaseProvider;

  /**
   * Yields the ObserveFavouritesUseCase that is passed third, as getFavoritesSports.
   */
  private final Provider<ObserveFavouritesUseCase> getFavoritesSportsProvider;

  /**
   * Yields a SportsUseCase, passed fourth as getOlympicSports.
   */
  private final Provider<SportsUseCase> getOlympicSportsProvider;

  /**
   * Parameters follow constructor order, and all four types are distinct, so swapping two
   * providers fails to compile rather than mixing them up silently.
   */
  public FavoriteSportsMenuUseCaseFactory(
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserAgentUseCase> getUserAgentUseCaseProvider,
      Provider<ObserveFavouritesUseCase> getFavoritesSportsProvider,
      Provider<SportsUseCase> getOlympicSportsProvider) {
    this.getConfigModelProvider = getConfigModelProvider;
    this.getUserAgentUseCaseProvider = getUserAgentUseCaseProvider;
    this.getFavoritesSportsProvider = getFavoritesSportsProvider;
    this.getOlympicSportsProvider = getOlympicSportsProvider;
  }

  @Override
  public FavoriteSportsMenuUseCase get() {
    // All four providers are called per get(), so a fresh menu use case also gets freshly resolved
    // dependencies unless they are scoped.
    return newInstance(
        getConfigModelProvider.get(),
        getUserAgentUseCaseProvider.get(),
        getFavoritesSportsProvider.get(),
        getOlympicSportsProvider.get());
  }

  public static FavoriteSportsMenuUseCaseFactory create(
      Provider<GetConfigModelUseCase> getConfigModelProvider,
      Provider<UserAgentUseCase> getUserAgentUseCaseProvider,
      Provider<ObserveFavouritesUseCase> getFavoritesSportsProvider,
      Provider<SportsUseCase> getOlympicSportsProvider) {
    // No provider is called here; a null one only fails at the first get().
    return new FavoriteSportsMenuUseCaseFactory(
        getConfigModelProvider, getUserAgentUseCaseProvider, getFavoritesSportsProvider, getOlympicSportsProvider);
  }

  /** Proxies {@link FavoriteSportsMenuUseCase#FavoriteSportsMenuUseCase(GetConfigModelUseCase, UserAgentUseCase, ObserveFavouritesUseCase, SportsUseCase)}. */
  public static FavoriteSportsMenuUseCase newInstance(
      GetConfigModelUseCase getConfigModel,
      UserAgentUseCase getUserAgentUseCase,
      ObserveFavouritesUseCase getFavoritesSports,
      SportsUseCase getOlympicSports) {
    return new FavoriteSportsMenuUseCase(getConfigModel, getUserAgentUseCase, getFavoritesSports, getOlympicSports);
  }
}
