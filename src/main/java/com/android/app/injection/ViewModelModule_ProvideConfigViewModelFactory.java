/*
 * Exposes a ConfigViewModel under the ViewModel base type. Each get() asks its provider for a
 * ConfigViewModel and hands it to ViewModelModule.provideConfigViewModel, returning the module's
 * result after a null check.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.ConfigViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideConfigViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ConfigViewModel> viewModelProvider;

  public ViewModelModule_ProvideConfigViewModelFactory(ViewModelModule module,
      Provider<ConfigViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Whether the view model is created anew on each call depends on the provider and the module
    // method. This factory keeps no reference to it between calls.
    return provideConfigViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideConfigViewModelFactory create(ViewModelModule module,
      Provider<ConfigViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideConfigViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideConfigViewModel(ViewModelModule instance,
      ConfigViewModel viewModel) {
    ViewModel ret = instance.provideConfigViewModel(viewModel);
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
