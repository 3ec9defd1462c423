/*
 * Exposes a DevModeDialogViewModel under the ViewModel base type by passing the instance from its
 * provider through ViewModelModule.provideDevModeDialogViewModel.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.DevModeDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module field and the provider are fixed at construction and shared by every get() call;
 * create(...) is an equivalent static route to the constructor.
 */
public final class ViewModelModule_ProvideDevModeDialogViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<DevModeDialogViewModel> viewModelProvider;

  public ViewModelModule_ProvideDevModeDialogViewModelFactory(ViewModelModule module,
      Provider<DevModeDialogViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideDevModeDialogViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideDevModeDialogViewModelFactory create(
      ViewModelModule module, Provider<DevModeDialogViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideDevModeDialogViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideDevModeDialogViewModel(ViewModelModule instance,
      DevModeDialogViewModel viewModel) {
    ViewModel ret = instance.provideDevModeDialogViewModel(viewModel);
    // Only null is rejected here, throwing a NullPointerException with this message; any non-null
    // ViewModel the module returns is passed on unchanged.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
