/*
 * Builds a FilterPanelFragment and supplies eight dependencies through stored providers. The
 * Android injector, view-model factory and scheduler go through the Dagger fragment injector and
 * BaseFragment_MembersInjector. The navigator, SDK manager, analytics manager, shared-preferences
 * manager and view factory go through TokyoFragment_MembersInjector. Nothing is looked up until
 * get runs. Each get then creates a new fragment and pulls from every provider once for it.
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

public final class FilterPanelFragment_Factory implements Factory<FilterPanelFragment> {
  /**
   * Storing providers instead of values delays every lookup until a fragment is actually built.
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
   * Keeps the eight providers without calling any of them; create forwards its arguments in this
   * order.
   */
  public FilterPanelFragment_Factory(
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
   * Creates the fragment before injecting, so the fragment's constructor never sees its
   * dependencies. Injection then moves from the Dagger fragment layer, to the BaseFragment layer,
   * to the TokyoFragment layer.
   */
  @Override
  public FilterPanelFragment get() {
    FilterPanelFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory goes to b and the scheduler provider to a.
    BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // One TokyoFragment method per remaining provider. A new dependency needs a field, a parameter
    // in both the constructor and create, and a call here.
    TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TokyoFragment_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    TokyoFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TokyoFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same eight providers in the same order as the constructor.
   */
  public static FilterPanelFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    return new FilterPanelFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  /**
   * Passes none of the eight dependencies; get and the members injector do that afterwards.
   */
  public static FilterPanelFragment newInstance() {
    return new FilterPanelFragment();
  }
}
