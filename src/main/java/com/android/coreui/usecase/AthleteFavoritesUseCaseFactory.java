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
  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  private final Provider<UserAgentUseCase> commandProvider;

  private final Provider<UserFavouritesObserver> queryProvider;

  private final Provider<LoadAthletesUseCase> useCaseProvider;

  public AthleteFavoritesUseCaseFactory(
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<UserAgentUseCase> commandProvider,
      Provider<UserFavouritesObserver> queryProvider,
      Provider<LoadAthletesUseCase> useCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.commandProvider = commandProvider;
    this.queryProvider = queryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AthleteFavoritesUseCase get() {
    // Order is config model, user-agent use case, favourites observer, then athletes use case; all
    // four are resolved on each call.
    return newInstance(
        dataSourceProvider.get(),
        commandProvider.get(),
        queryProvider.get(),
        useCaseProvider.get());
  }

  public static AthleteFavoritesUseCaseFactory create(
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<UserAgentUseCase> commandProvider,
      Provider<UserFavouritesObserver> queryProvider,
      Provider<LoadAthletesUseCase> useCaseProvider) {
    return new AthleteFavoritesUseCaseFactory(
        dataSourceProvider, commandProvider, queryProvider, useCaseProvider);
  }

  /** Proxies {@link AthleteFavoritesUseCase#AthleteFavoritesUseCase(GetConfigModelUseCase, UserAgentUseCase, UserFavouritesObserver, LoadAthletesUseCase)}. */
  public static AthleteFavoritesUseCase newInstance(
      GetConfigModelUseCase dataSource,
      UserAgentUseCase command,
      UserFavouritesObserver query,
      LoadAthletesUseCase useCase) {
    return new AthleteFavoritesUseCase(dataSource, command, query, useCase);
  }
}
