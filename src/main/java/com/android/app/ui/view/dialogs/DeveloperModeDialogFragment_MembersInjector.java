/*
 * Passes dependencies to a DeveloperModeDialogFragment created elsewhere, using the three
 * providers that the DeveloperModeDialogFragment factory also uses. The constructor and create
 * only keep the providers. injectMembers reads one value from each provider per call and passes it
 * to a static injector. The Android injector goes first, followed by the two BaseDialogFragment
 * calls.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class DeveloperModeDialogFragment_MembersInjector implements MembersInjector<DeveloperModeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DeveloperModeDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Hides the concrete class behind the MembersInjector interface it returns.
   */
  public static MembersInjector<DeveloperModeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DeveloperModeDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider);
  }

  /**
   * Each call re-reads all three providers, so repeating it on one fragment passes new values
   * again.
   */
  @Override
  public void injectMembers(DeveloperModeDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // b gets the view-model factory and a gets the scheduler provider.
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(instance, schedulerProvider.get());
  }
}
