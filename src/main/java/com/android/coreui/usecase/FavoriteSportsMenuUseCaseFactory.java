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
  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  private final Provider<UserAgentUseCase> commandProvider;

  private final Provider<ObserveFavouritesUseCase> handlerProvider;

  private final Provider<SportsUseCase> modelProvider;

  public FavoriteSportsMenuUseCaseFactory(
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<UserAgentUseCase> commandProvider,
      Provider<ObserveFavouritesUseCase> handlerProvider,
      Provider<SportsUseCase> modelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.commandProvider = commandProvider;
    this.handlerProvider = handlerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteSportsMenuUseCase get() {
    // All four providers are called per get(), so a fresh menu use case also gets freshly resolved
    // dependencies unless they are scoped.
    return newInstance(
        dataSourceProvider.get(),
        commandProvider.get(),
        handlerProvider.get(),
        modelProvider.get());
  }

  public static FavoriteSportsMenuUseCaseFactory create(
      Provider<GetConfigModelUseCase> dataSourceProvider,
      Provider<UserAgentUseCase> commandProvider,
      Provider<ObserveFavouritesUseCase> handlerProvider,
      Provider<SportsUseCase> modelProvider) {
    return new FavoriteSportsMenuUseCaseFactory(
        dataSourceProvider, commandProvider, handlerProvider, modelProvider);
  }

  /** Proxies {@link FavoriteSportsMenuUseCase#FavoriteSportsMenuUseCase(GetConfigModelUseCase, UserAgentUseCase, ObserveFavouritesUseCase, SportsUseCase)}. */
  public static FavoriteSportsMenuUseCase newInstance(
      GetConfigModelUseCase dataSource,
      UserAgentUseCase command,
      ObserveFavouritesUseCase handler,
      SportsUseCase model) {
    return new FavoriteSportsMenuUseCase(dataSource, command, handler, model);
  }
}
