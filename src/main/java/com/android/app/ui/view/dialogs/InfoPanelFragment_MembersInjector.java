/*
 * Wires dependencies into an InfoPanelFragment that already exists instead of building a new one.
 * It carries the same eight providers as InfoPanelFragment_Factory. injectMembers takes one value
 * from each provider and hands it to the DaggerFragment, BaseFragment and TokyoFragment injector
 * helpers, in the factory's order. Obtain it through create() or the constructor, then call
 * injectMembers on each fragment that needs its dependencies.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.manager.SharedPreferencesManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.android.app.ui.TokyoViewFactory;
import com.android.app.ui.view.fragments.TokyoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import handroix.arch.SchedulerProvider;
import handroix.arch.ui.view.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class InfoPanelFragment_MembersInjector implements MembersInjector<InfoPanelFragment> {
  /**
   * Providers are held so that each injectMembers call fetches fresh values. Repeating the call on
   * one fragment queries all eight providers again.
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
   * Keeps the providers exactly as passed. A null provider only fails, with a
   * NullPointerException, once injectMembers calls it.
   */
  public InfoPanelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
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
   * Hands back the injector as a MembersInjector, so callers rely only on injectMembers. The
   * arguments are forwarded unchanged and in order.
   */
  public static MembersInjector<InfoPanelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    return new InfoPanelFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  @Override
  public void injectMembers(InfoPanelFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // These TokyoFragment_MembersInjector calls mirror the ones in
    // InfoPanelFragment_Factory.get(), so any added or removed dependency must change in both
    // classes.
    TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TokyoFragment_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    TokyoFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TokyoFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
  }
}
