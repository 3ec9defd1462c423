/*
 * Exposes the provider's NotificationsMedalsViewModel as a ViewModel by passing it through the
 * module's provideNotificationsMedalsViewModel and rejecting a null result.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.NotificationsMedalsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes NotificationsMedalsViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideNotificationsMedalsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<NotificationsMedalsViewModel> viewModelProvider;

  /**
   * Only stores the module and provider; no view model is created at construction.
   */
  public ViewModelModule_ProvideNotificationsMedalsViewModelFactory(ViewModelModule module,
      Provider<NotificationsMedalsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // A new request goes to the provider on every get, so reuse of an instance depends on the
    // provider's scope.
    return provideNotificationsMedalsViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideNotificationsMedalsViewModelFactory create(
      ViewModelModule module, Provider<NotificationsMedalsViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideNotificationsMedalsViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideNotificationsMedalsViewModel(ViewModelModule instance, NotificationsMedalsViewModel viewModel) {
    ViewModel ret = instance.provideNotificationsMedalsViewModel(viewModel);
    // When the module returns null, this throws a NullPointerException with the message instead of
    // returning it.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
