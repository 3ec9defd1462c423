/*
 * Adapts FavouritesViewModelFactory to the FavouritesViewModel4.Factory interface. create forwards
 * the caller's flag to createViewModel, which resolves every other dependency. The static create
 * and createLazy each wrap one adapter in an InstanceFactory, so every provider read returns that
 * same adapter; the two differ only in the Provider type they return.
 */
package com.brinotix.common.ui.view.favourites.viewmodel;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FavouritesViewModelAssistedFactoryImpl implements FavouritesViewModel4.Factory {
  private final FavouritesViewModelFactory delegateFactory;

  FavouritesViewModelAssistedFactoryImpl(FavouritesViewModelFactory factory) {
    this.delegateFactory = factory;
  }

  @Override
  public FavouritesViewModel4 create(boolean stabilityFlag) {
    return delegateFactory.createViewModel(stabilityFlag);
  }

  public static Provider<FavouritesViewModel4.Factory> create(
      FavouritesViewModelFactory factory) {
    return dagger.internal.InstanceFactory.create(new FavouritesViewModelAssistedFactoryImpl(factory));
  }

  public static dagger.internal.Provider<FavouritesViewModel4.Factory> createLazy(
      FavouritesViewModelFactory factory) {
    return dagger.internal.InstanceFactory.create(new FavouritesViewModelAssistedFactoryImpl(factory));
  }
}
