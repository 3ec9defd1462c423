/*
 * Injects the three base-class members into a LoginDialogFragment that already exists, using the
 * providers passed to create or the constructor. Unlike LoginDialogFragment_Factory, it neither
 * creates the fragment nor returns it.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector implements MembersInjector<LoginDialogFragment> {
  /**
   * Three final providers stored without checks, so a null one only fails once injectMembers calls
   * get() on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Returns a fresh injector on each call; nothing is cached.
    return new LoginDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider);
  }

  /**
   * Calling this again on the same fragment fetches new values from every provider and passes them
   * in again.
   */
  @Override
  public void injectMembers(LoginDialogFragment instance) {
    // The android injector goes in first and the view model factory and SchedulerProvider after it. These are
    // the same three steps, in the same order, as LoginDialogFragment_Factory.get.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory provider's value goes to b and the SchedulerProvider's value to a. A
    // throw from an earlier get() means neither call is reached.
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(instance, schedulerProvider.get());
  }
}
