/*
 * Produces the FeedViewModel binding under the ViewModel type by routing the provider's instance
 * through the module's provideFeedViewModel.
 */
package com.android.app.injection;

import androidx.lifecycle.ViewModel;

import com.android.app.ui.viewmodel.FeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes FeedViewModel as the ViewModel base type, through the module's binding.
 */
public final class ViewModelModule_ProvideFeedViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<FeedViewModel> viewModelProvider;

  public ViewModelModule_ProvideFeedViewModelFactory(ViewModelModule module,
      Provider<FeedViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each get asks the provider again; whether the same FeedViewModel comes back depends on the
    // provider.
    return provideFeedViewModel(module, viewModelProvider.get());
  }

  public static ViewModelModule_ProvideFeedViewModelFactory create(
      ViewModelModule module, Provider<FeedViewModel> viewModelProvider) {
    return new ViewModelModule_ProvideFeedViewModelFactory(module, viewModelProvider);
  }

  /**
   * Callers already holding a module and a view model can use this directly; a null result fails
   * the check below with a NullPointerException.
   */
  public static ViewModel provideFeedViewModel(ViewModelModule instance, FeedViewModel viewModel) {
    ViewModel ret = instance.provideFeedViewModel(viewModel);
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }
}
