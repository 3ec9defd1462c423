/*
 * Builds the DevModeViewModel binding as a plain ViewModel: get asks the provider for the view
 * model, passes it to the module's provideDevModeViewModel and returns what comes back.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.DevModeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes DevModeViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideDevModeViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<DevModeViewModel> viewModelProvider;

  public ViewModelModule_ProvideDevModeViewModelFactory(ViewModelModule module,
      Provider<DevModeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The provider is asked on every call, so whether instances are shared rests on its scope, not
   * on this factory.
   */
  @Override
  public ViewModel get() {
    return provideDevModeViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideDevModeViewModelFactory create(
      ViewModelModule module, Provider<DevModeViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideDevModeViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideDevModeViewModel(ViewModelModule instance, DevModeViewModel viewModel) {
    ViewModel ret = instance.provideDevModeViewModel(viewModel);
    // A null from the module stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
