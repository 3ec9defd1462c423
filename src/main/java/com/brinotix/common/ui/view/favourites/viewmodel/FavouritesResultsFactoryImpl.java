package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements FavouriteSportsViewModel.Factory by passing the flag on to
 * FavouritesResultsProviderFactory.
 */
@DaggerGenerated
public final class FavouritesResultsFactoryImpl implements FavouriteSportsViewModel.Factory {
  private final FavouritesResultsProviderFactory favouritesResultsProviderFactory;

  FavouritesResultsFactoryImpl(FavouritesResultsProviderFactory favouritesResultsProviderFactory) {
    this.favouritesResultsProviderFactory = favouritesResultsProviderFactory;
  }

  @Override
  public FavouriteSportsViewModel create(boolean favorite) {
    return favouritesResultsProviderFactory.build(favorite);
  }

  /**
   * Both provider variants wrap a single factory instance, so every get returns that same object.
   */
  public static Provider<FavouriteSportsViewModel.Factory> providerOf(
      FavouritesResultsProviderFactory favouritesResultsProviderFactory) {
    return InstanceFactory.create(new FavouritesResultsFactoryImpl(favouritesResultsProviderFactory));
  }

  public static dagger.internal.Provider<FavouriteSportsViewModel.Factory> daggerProviderOf(
      FavouritesResultsProviderFactory favouritesResultsProviderFactory) {
    return InstanceFactory.create(new FavouritesResultsFactoryImpl(favouritesResultsProviderFactory));
  }
}
