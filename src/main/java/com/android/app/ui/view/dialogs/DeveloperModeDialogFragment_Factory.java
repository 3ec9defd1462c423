/*
 * Builds a DeveloperModeDialogFragment and gives it the Android injector, the view-model factory
 * and the scheduler provider. The constructor only saves the three providers. get creates the
 * fragment through newInstance, then pulls one value from each provider and passes it to a static
 * injector method. The providers are queried again on every get call, so no value is cached in the
 * factory.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Factory;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class DeveloperModeDialogFragment_Factory implements Factory<DeveloperModeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DeveloperModeDialogFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The fragment's constructor runs to completion before any of the three dependencies is passed
   * in.
   */
  @Override
  public DeveloperModeDialogFragment get() {
    DeveloperModeDialogFragment instance = newInstance();
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is handed to b and the scheduler provider to a.
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(instance, schedulerProvider.get());
    return instance;
  }

  public static DeveloperModeDialogFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DeveloperModeDialogFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider);
  }

  /**
   * Static and dependency-free; get builds on it, and callers may use it for a bare instance.
   */
  public static DeveloperModeDialogFragment newInstance() {
    return new DeveloperModeDialogFragment();
  }
}
