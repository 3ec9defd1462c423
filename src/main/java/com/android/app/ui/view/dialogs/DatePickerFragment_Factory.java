/*
 * Builds a DatePickerFragment and supplies eight dependencies, each held as a provider. The first
 * three are the Android injector, the view-model factory and the scheduler. They go through the
 * Dagger fragment injector and BaseFragment_MembersInjector. The other five are the navigator, SDK
 * manager, analytics manager, shared-preferences manager and view factory. They go through
 * TokyoFragment_MembersInjector. get pulls from every provider once per call, so each new fragment
 * receives whatever the bindings supply at that moment.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.manager.SharedPreferencesManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.android.app.ui.TokyoViewFactory;
import com.android.app.ui.view.fragments.TokyoFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import handroix.arch.SchedulerProvider;
import handroix.arch.ui.view.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class DatePickerFragment_Factory implements Factory<DatePickerFragment> {
  /**
   * The fields hold providers rather than values, so building the factory resolves nothing; every
   * lookup waits until get.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TokyoViewFactory> tokyoViewFactoryProvider;

  /**
   * Only stores the eight providers and calls none of them. create passes its arguments here in
   * the same order.
   */
  public DatePickerFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.tokyoViewFactoryProvider = tokyoViewFactoryProvider;
  }

  /**
   * Constructs the fragment first and then injects it. The order runs from the Dagger fragment
   * injector, through the two BaseFragment calls, to the five TokyoFragment calls.
   */
  @Override
  public DatePickerFragment get() {
    DatePickerFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // b receives the view-model factory and a receives the scheduler provider.
    BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // Each remaining provider feeds one named TokyoFragment injector method. Adding a dependency
    // here means adding a field, a constructor parameter and a create parameter, plus a call in
    // this block.
    TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TokyoFragment_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    TokyoFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TokyoFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same eight providers in the same order as the constructor.
   */
  public static DatePickerFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    return new DatePickerFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  /**
   * Passes none of the eight dependencies to the fragment. Only get and the members injector pass
   * them on.
   */
  public static DatePickerFragment newInstance() {
    return new DatePickerFragment();
  }
}
