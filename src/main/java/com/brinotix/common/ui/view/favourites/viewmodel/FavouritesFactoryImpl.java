/*
 * Connects the assisted FavouritesViewModelFactory to FavouritesProviderFactory. Dagger receives
 * this factory through providerOf or daggerProviderOf. Each create(favorite) call then builds a
 * new FavouritesViewModel2 with that flag and freshly fetched dependencies.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the assisted FavouritesViewModel2.FavouritesViewModelFactory by passing the flag on to the
 * provider factory.
 */
@DaggerGenerated
public final class FavouritesFactoryImpl implements FavouritesViewModel2.FavouritesViewModelFactory {
  private final FavouritesProviderFactory favouritesProviderFactory;

  FavouritesFactoryImpl(FavouritesProviderFactory favouritesProviderFactory) {
    this.favouritesProviderFactory = favouritesProviderFactory;
  }

  @Override
  public FavouritesViewModel2 create(boolean favorite) {
    return favouritesProviderFactory.build(favorite);
  }

  /**
   * Each call wraps a new FavouritesFactoryImpl in an InstanceFactory whose get() keeps returning
   * that one object. The two helpers differ only in which Provider type they return.
   */
  public static Provider<FavouritesViewModel2.FavouritesViewModelFactory> providerOf(
      FavouritesProviderFactory favouritesProviderFactory) {
    return InstanceFactory.create(new FavouritesFactoryImpl(favouritesProviderFactory));
  }

  public static dagger.internal.Provider<FavouritesViewModel2.FavouritesViewModelFactory> daggerProviderOf(
      FavouritesProviderFactory favouritesProviderFactory) {
    return InstanceFactory.create(new FavouritesFactoryImpl(favouritesProviderFactory));
  }
}
