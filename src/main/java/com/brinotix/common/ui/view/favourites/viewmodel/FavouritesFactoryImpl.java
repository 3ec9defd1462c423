package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the assisted FavouriteAthletesViewModel.Factory by passing the flag on to the
 * provider factory.
 */
@DaggerGenerated
public final class FavouritesFactoryImpl implements FavouriteAthletesViewModel.Factory {
  private final FavouritesProviderFactory favouritesProviderFactory;

  FavouritesFactoryImpl(FavouritesProviderFactory favouritesProviderFactory) {
    this.favouritesProviderFactory = favouritesProviderFactory;
  }

  @Override
  public FavouriteAthletesViewModel create(boolean favorite) {
    return favouritesProviderFactory.build(favorite);
  }

  /**
   * The returned provider always hands out the one factory created here.
   */
  public static Provider<FavouriteAthletesViewModel.Factory> providerOf(
      FavouritesProviderFactory favouritesProviderFactory) {
    return InstanceFactory.create(new FavouritesFactoryImpl(favouritesProviderFactory));
  }

  public static dagger.internal.Provider<FavouriteAthletesViewModel.Factory> daggerProviderOf(
      FavouritesProviderFactory favouritesProviderFactory) {
    return InstanceFactory.create(new FavouritesFactoryImpl(favouritesProviderFactory));
  }
}
