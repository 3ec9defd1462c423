/*
 * Routes the provider's OneTrustViewModel through the module's provideOnTrustViewModel so it is
 * bound as a ViewModel, rejecting a null result.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.OneTrustViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes OneTrustViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideOnTrustViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OneTrustViewModel> viewModelProvider;

  public ViewModelModule_ProvideOnTrustViewModelFactory(ViewModelModule module,
      Provider<OneTrustViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked on each get, so whether one instance is reused is left to its scope.
    return provideOnTrustViewModel(module, viewModelProvider.get());
  }

  /**
   * Holds the module and provider as given; no view model exists until get runs.
   */
  public static ViewModelModule_ProvideOnTrustViewModelFactory create(
      ViewModelModule module, Provider<OneTrustViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideOnTrustViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideOnTrustViewModel(ViewModelModule instance, OneTrustViewModel viewModel) {
    ViewModel ret = instance.provideOnTrustViewModel(viewModel);
    // A null from the module fails here with a NullPointerException and this message.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
