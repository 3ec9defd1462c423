/*
 * Supplies dependencies to a CompleteOnboardingDialogFragment that some other code has already
 * created; it never constructs the fragment itself. It takes the same three providers as the
 * factory in this package and passes them on in the same order. The constructor and create only
 * capture the providers. injectMembers pulls one value from each provider on every call and passes
 * it to the matching static injector.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class CompleteOnboardingDialogFragment_MembersInjector implements MembersInjector<CompleteOnboardingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CompleteOnboardingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend on the interface rather than on
   * this class.
   */
  public static MembersInjector<CompleteOnboardingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CompleteOnboardingDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider);
  }

  /**
   * Calling this twice on the same fragment pulls new values from every provider and passes them
   * again.
   */
  @Override
  public void injectMembers(CompleteOnboardingDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // b takes the view-model factory and a takes the scheduler provider, as in the factory's get.
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(instance, schedulerProvider.get());
  }
}
