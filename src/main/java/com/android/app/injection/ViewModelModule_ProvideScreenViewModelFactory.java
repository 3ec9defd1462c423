/*
 * Wraps the module's ScreenViewModel binding in a Dagger Factory whose declared result is the
 * ViewModel base class. Each get resolves a ScreenViewModel from the stored provider and routes it
 * through the static provideScreenViewModel. That method lets the module return it as a ViewModel
 * and refuses null.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.ScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes ScreenViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideScreenViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ScreenViewModel> viewModelProvider;

  public ViewModelModule_ProvideScreenViewModelFactory(ViewModelModule module,
      Provider<ScreenViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideScreenViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideScreenViewModelFactory create(
      ViewModelModule module, Provider<ScreenViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideScreenViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideScreenViewModel(ViewModelModule instance, ScreenViewModel viewModel) {
    ViewModel ret = instance.provideScreenViewModel(viewModel);
    // A null here becomes a NullPointerException carrying this message, so callers of get only
    // ever see a non-null ViewModel.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
