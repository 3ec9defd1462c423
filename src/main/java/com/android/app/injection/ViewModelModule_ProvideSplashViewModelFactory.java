/*
 * Turns the module's SplashViewModel binding into a Dagger Factory producing the ViewModel base
 * type. get resolves the concrete view model through the provider, then calls the static
 * provideSplashViewModel. That method forwards it to the module method and checks that the
 * returned value is not null.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes SplashViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideSplashViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SplashViewModel> viewModelProvider;

  public ViewModelModule_ProvideSplashViewModelFactory(ViewModelModule module,
      Provider<SplashViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideSplashViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideSplashViewModelFactory create(
      ViewModelModule module, Provider<SplashViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideSplashViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideSplashViewModel(ViewModelModule instance, SplashViewModel viewModel) {
    ViewModel ret = instance.provideSplashViewModel(viewModel);
    // If the module method returns null, this throws NullPointerException with the message,
    // stopping null before it reaches get's caller.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
