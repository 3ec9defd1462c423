/*
 * Sets every injectable field on an existing TokyoFragment, as Dagger's MembersInjector contract
 * requires. The eight providers are captured at construction, and each injectMembers call asks
 * each of them once, in a fixed sequence. The results go to static setters: first the base-class
 * setters from the Dagger support library and handroix, then this class's own five. Those setters
 * take a finished value, so other code can reuse them without going through a provider.
 */
package com.android.app.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.manager.SharedPreferencesManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.android.app.ui.TokyoViewFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class TokyoFragment_MembersInjector implements MembersInjector<TokyoFragment> {
  /**
   * Feeds the base-class field set through DaggerFragment_MembersInjector. That helper takes a
   * DaggerFragment, so TokyoFragment must stay its subclass or this file stops compiling.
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
   * Only stores the providers and calls no get(), so nothing is resolved until injectMembers runs.
   */
  public TokyoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
   * A static factory with the same parameter order as the constructor; it adds nothing beyond the
   * allocation.
   */
  public static MembersInjector<TokyoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    return new TokyoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider,
        sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  /**
   * Each get() runs just before its setter. If one provider throws, the fields assigned before it
   * stay set and the later ones keep their earlier values, leaving the fragment half-injected.
   */
  @Override
  public void injectMembers(TokyoFragment instance) {
    // Base-class members come first through the static helpers of g_2 and
    // handroix.arch.ui.view.BaseFragment_MembersInjector, then the fragment's own fields; keep that order when adding
    // fields so superclass state is set before subclass state.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // b sets the view model factory and a sets the SchedulerProvider instance; both helpers belong to
    // handroix.arch.ui.view.BaseFragment_MembersInjector and are told apart only by these arguments.
    handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // From here on the fields belong to TokyoFragment itself. Each setter is a plain assignment,
    // so a second injectMembers call overwrites all of them with whatever the providers return at
    // that time.
    injectNavigator(instance, navigatorProvider.get());
    injectSdkManager(instance, sdkManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
  }

  /**
   * Writes the field directly, so navigator and the other target fields must not be private in
   * TokyoFragment; the value is not checked for null.
   */
  public static void injectNavigator(TokyoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSdkManager(TokyoFragment instance, SdkManager sdkManager) {
    instance.sdkManager = sdkManager;
  }

  public static void injectAnalyticsManager(TokyoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSharedPreferencesManager(TokyoFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectTokyoViewFactory(TokyoFragment instance,
      TokyoViewFactory tokyoViewFactory) {
    instance.tokyoViewFactory = tokyoViewFactory;
  }
}
