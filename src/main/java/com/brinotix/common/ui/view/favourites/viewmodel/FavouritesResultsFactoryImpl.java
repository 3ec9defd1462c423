/*
 * Adapts the assisted FavouritesViewModel3.Factory to FavouritesResultsProviderFactory, so each
 * create(favorite) builds a new FavouritesViewModel3. The new ViewModel gets that flag and
 * dependencies taken from providers at call time.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements FavouritesViewModel3.Factory by passing the flag on to
 * FavouritesResultsProviderFactory.
 */
@DaggerGenerated
public final class FavouritesResultsFactoryImpl implements FavouritesViewModel3.Factory {
  private final FavouritesResultsProviderFactory favouritesResultsProviderFactory;

  FavouritesResultsFactoryImpl(FavouritesResultsProviderFactory favouritesResultsProviderFactory) {
    this.favouritesResultsProviderFactory = favouritesResultsProviderFactory;
  }

  @Override
  public FavouritesViewModel3 create(boolean favorite) {
    return favouritesResultsProviderFactory.build(favorite);
  }

  /**
   * Both helpers wrap a newly made FavouritesResultsFactoryImpl in an InstanceFactory, which
   * returns that one object from every get(). Only the Provider interface in the return type
   * differs.
   */
  public static Provider<FavouritesViewModel3.Factory> providerOf(
      FavouritesResultsProviderFactory favouritesResultsProviderFactory) {
    return InstanceFactory.create(new FavouritesResultsFactoryImpl(favouritesResultsProviderFactory));
  }

  public static dagger.internal.Provider<FavouritesViewModel3.Factory> daggerProviderOf(
      FavouritesResultsProviderFactory favouritesResultsProviderFactory) {
    return InstanceFactory.create(new FavouritesResultsFactoryImpl(favouritesResultsProviderFactory));
  }
}
