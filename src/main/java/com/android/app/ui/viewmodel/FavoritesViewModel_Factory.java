/*
 * Creates FavoritesViewModel instances from three providers: ConfigManager and two use cases, one
 * that deletes a favourite country and one that deletes a favourite discipline. get() resolves
 * them in that order and passes them to newInstance, which calls the constructor. create only
 * wraps the providers in a new factory.
 */
package com.android.app.ui.viewmodel;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.usecase.DeleteFavouriteCountryUseCase;
import com.android.app.usecase.DeleteFavouriteDisciplineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Supplies the country-deletion use case, the second constructor argument.
   */
  private final Provider<DeleteFavouriteCountryUseCase> deleteFavouriteCountryUseCaseProvider;

  /**
   * Supplies the discipline-deletion use case, the third and last constructor argument.
   */
  private final Provider<DeleteFavouriteDisciplineUseCase> deleteFavouriteDisciplineUseCaseProvider;

  public FavoritesViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<DeleteFavouriteCountryUseCase> deleteFavouriteCountryUseCaseProvider,
      Provider<DeleteFavouriteDisciplineUseCase> deleteFavouriteDisciplineUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.deleteFavouriteCountryUseCaseProvider = deleteFavouriteCountryUseCaseProvider;
    this.deleteFavouriteDisciplineUseCaseProvider = deleteFavouriteDisciplineUseCaseProvider;
  }

  /**
   * Each call resolves all three providers again, left to right. If one throws, no view model is
   * built.
   */
  @Override
  public FavoritesViewModel get() {
    return newInstance(configManagerProvider.get(), deleteFavouriteCountryUseCaseProvider.get(), deleteFavouriteDisciplineUseCaseProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<DeleteFavouriteCountryUseCase> deleteFavouriteCountryUseCaseProvider,
      Provider<DeleteFavouriteDisciplineUseCase> deleteFavouriteDisciplineUseCaseProvider) {
    return new FavoritesViewModel_Factory(configManagerProvider, deleteFavouriteCountryUseCaseProvider, deleteFavouriteDisciplineUseCaseProvider);
  }

  /**
   * Takes the three dependencies directly and calls the constructor in the same order, so callers
   * with existing instances need no providers.
   */
  public static FavoritesViewModel newInstance(ConfigManager configManager,
      DeleteFavouriteCountryUseCase deleteFavouriteCountryUseCase,
      DeleteFavouriteDisciplineUseCase deleteFavouriteDisciplineUseCase) {
    return new FavoritesViewModel(configManager, deleteFavouriteCountryUseCase, deleteFavouriteDisciplineUseCase);
  }
}
