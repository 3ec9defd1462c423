/*
 * Exposes the module's VideoViewModel binding as a Dagger Factory of the ViewModel base type.
 * Every get asks the provider for a VideoViewModel and passes it with the module to the static
 * provideVideoViewModel. That method calls the module's method and fails on a null result.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.VideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes VideoViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideVideoViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<VideoViewModel> viewModelProvider;

  public ViewModelModule_ProvideVideoViewModelFactory(ViewModelModule module,
      Provider<VideoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideVideoViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideVideoViewModelFactory create(
      ViewModelModule module, Provider<VideoViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideVideoViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideVideoViewModel(ViewModelModule instance, VideoViewModel viewModel) {
    ViewModel ret = instance.provideVideoViewModel(viewModel);
    // A null result throws NullPointerException with this message here, so the factory never
    // returns null from get.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
