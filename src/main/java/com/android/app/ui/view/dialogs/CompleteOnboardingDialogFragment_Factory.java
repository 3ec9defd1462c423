/*
 * Builds a CompleteOnboardingDialogFragment and hands it three dependencies: the Android injector,
 * the view-model factory and the scheduler provider. The constructor only stores the three
 * providers, and nothing is pulled from them until get runs. Each get call creates a bare fragment
 * through newInstance, then pulls one value from every provider and passes it to a static injector
 * method. The Android injector always goes first.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Factory;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class CompleteOnboardingDialogFragment_Factory implements Factory<CompleteOnboardingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CompleteOnboardingDialogFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a new fragment on every call, so the fragment's constructor has finished before any
   * dependency reaches it.
   */
  @Override
  public CompleteOnboardingDialogFragment get() {
    CompleteOnboardingDialogFragment instance = newInstance();
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is passed to b and, on the next line, the scheduler provider to a.
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(instance, schedulerProvider.get());
    return instance;
  }

  public static CompleteOnboardingDialogFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CompleteOnboardingDialogFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider);
  }

  /**
   * Static, so a bare fragment can be built without holding any providers; get calls it before
   * injecting.
   */
  public static CompleteOnboardingDialogFragment newInstance() {
    return new CompleteOnboardingDialogFragment();
  }
}
