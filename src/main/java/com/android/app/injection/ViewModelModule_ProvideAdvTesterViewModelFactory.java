/*
 * Exposes an AdvTesterViewModel as a plain ViewModel for injection. get() obtains the concrete
 * view model from its provider and passes it through ViewModelModule.provideAdvTesterViewModel.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.AdvTesterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Typed as a Factory of ViewModel rather than of the concrete class, so whatever consumes this
 * binding sees only the base type.
 */
public final class ViewModelModule_ProvideAdvTesterViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AdvTesterViewModel> viewModelProvider;

  public ViewModelModule_ProvideAdvTesterViewModelFactory(ViewModelModule module,
      Provider<AdvTesterViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideAdvTesterViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideAdvTesterViewModelFactory create(
      ViewModelModule module, Provider<AdvTesterViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideAdvTesterViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideAdvTesterViewModel(ViewModelModule instance,
      AdvTesterViewModel viewModel) {
    ViewModel ret = instance.provideAdvTesterViewModel(viewModel);
    // Null from the module is rejected with a NullPointerException before it can be handed out.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
