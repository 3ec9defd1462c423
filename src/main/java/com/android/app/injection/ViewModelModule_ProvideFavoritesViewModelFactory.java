/*
 * Supplies FavoritesViewModel typed as ViewModel: each get takes a view model from the provider,
 * hands it to the module's provideFavoritesViewModel and returns the result after a null check.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.FavoritesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes FavoritesViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideFavoritesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<FavoritesViewModel> viewModelProvider;

  public ViewModelModule_ProvideFavoritesViewModelFactory(ViewModelModule module,
      Provider<FavoritesViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideFavoritesViewModel(module, viewModelProvider.get());
  }

  /**
   * Pairs a module with a provider; nothing is built until get is called.
   */
  public static ViewModelModule_ProvideFavoritesViewModelFactory create(
      ViewModelModule module, Provider<FavoritesViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideFavoritesViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideFavoritesViewModel(ViewModelModule instance, FavoritesViewModel viewModel) {
    ViewModel ret = instance.provideFavoritesViewModel(viewModel);
    // Throws a NullPointerException with this message when the module returns null, so callers
    // never receive a null view model.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
