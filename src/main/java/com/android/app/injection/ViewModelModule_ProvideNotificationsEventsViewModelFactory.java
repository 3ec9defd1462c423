/*
 * Turns the provider's NotificationsEventsViewModel into a ViewModel through the module's
 * provideNotificationsEventsViewModel, refusing a null from the module.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.NotificationsEventsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes NotificationsEventsViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideNotificationsEventsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<NotificationsEventsViewModel> viewModelProvider;

  /**
   * The module and the provider are stored as given; the view model is not requested until get
   * runs.
   */
  public ViewModelModule_ProvideNotificationsEventsViewModelFactory(ViewModelModule module,
      Provider<NotificationsEventsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is consulted on each call, so instance sharing is decided by its scope.
    return provideNotificationsEventsViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideNotificationsEventsViewModelFactory create(
      ViewModelModule module, Provider<NotificationsEventsViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideNotificationsEventsViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideNotificationsEventsViewModel(ViewModelModule instance, NotificationsEventsViewModel viewModel) {
    ViewModel ret = instance.provideNotificationsEventsViewModel(viewModel);
    // A null return fails here with a NullPointerException and this message, before reaching the
    // caller.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
