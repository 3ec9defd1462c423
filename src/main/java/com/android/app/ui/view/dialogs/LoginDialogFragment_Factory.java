/*
 * Builds ready-to-use LoginDialogFragment instances. get() creates one through newInstance and
 * passes the three base-class members from the stored providers into it before returning it.
 * newInstance alone gives a fragment with none of these members set.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDialogFragment_Factory implements Factory<LoginDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<handroix.arch.SchedulerProvider> schedulerProvider;

  public LoginDialogFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginDialogFragment get() {
    // The fragment is made with its no-argument constructor first, so that constructor runs before
    // any member is injected and cannot use them.
    LoginDialogFragment instance = newInstance();
    // Every get() asks each provider again, and whether the same objects come back depends on the
    // provider. If any get() throws, the partly filled fragment is never returned.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(instance, schedulerProvider.get());
    return instance;
  }

  public static LoginDialogFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider) {
    return new LoginDialogFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider);
  }

  public static LoginDialogFragment newInstance() {
    return new LoginDialogFragment();
  }
}
