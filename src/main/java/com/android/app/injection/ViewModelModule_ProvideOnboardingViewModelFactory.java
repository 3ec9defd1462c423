/*
 * Adapts a module provider method into a Dagger Factory that yields an OnboardingViewModel typed
 * as the ViewModel base class. get first asks the held provider for the concrete view model. It
 * then passes that view model and the module instance to the static provideOnboardingViewModel,
 * which calls the module's method and rejects a null result.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.OnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes OnboardingViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideOnboardingViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OnboardingViewModel> viewModelProvider;

  public ViewModelModule_ProvideOnboardingViewModelFactory(ViewModelModule module,
      Provider<OnboardingViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideOnboardingViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideOnboardingViewModelFactory create(
      ViewModelModule module, Provider<OnboardingViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideOnboardingViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideOnboardingViewModel(ViewModelModule instance, OnboardingViewModel viewModel) {
    ViewModel ret = instance.provideOnboardingViewModel(viewModel);
    // A null from the module method throws NullPointerException here with this message, so get
    // never hands null to its caller.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
