package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import handroix.arch.Scheduler;
import handroix.arch.ui.view.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects fields into a CompleteOnboardingDialogFragment that something else already created, such
 * as the framework recreating the dialog.
 */
public final class CompleteOnboardingDialogFragment_MembersInjector implements MembersInjector<CompleteOnboardingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CompleteOnboardingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CompleteOnboardingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CompleteOnboardingDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CompleteOnboardingDialogFragment instance) {
    // Same order as the factory: the android injector before the view model factory and scheduler.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Any null a provider returns is passed straight into the field; no check is made here.
    BaseDialogFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
  }
}
