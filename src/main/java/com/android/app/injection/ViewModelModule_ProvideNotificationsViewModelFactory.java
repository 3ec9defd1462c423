/*
 * Binds NotificationsViewModel as a ViewModel: get draws one from the provider, runs it through
 * the module's provideNotificationsViewModel and checks the result for null.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.NotificationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes NotificationsViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideNotificationsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<NotificationsViewModel> viewModelProvider;

  public ViewModelModule_ProvideNotificationsViewModelFactory(ViewModelModule module,
      Provider<NotificationsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Every call reaches the provider again, so instance sharing is the provider's concern, not
    // this factory's.
    return provideNotificationsViewModel(module, viewModelProvider.get());
  }

  /**
   * Builds the factory from a module and a provider; nothing is requested until get.
   */
  public static ViewModelModule_ProvideNotificationsViewModelFactory create(
      ViewModelModule module, Provider<NotificationsViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideNotificationsViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideNotificationsViewModel(ViewModelModule instance, NotificationsViewModel viewModel) {
    ViewModel ret = instance.provideNotificationsViewModel(viewModel);
    // A null from the module ends here in a NullPointerException carrying this message.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
