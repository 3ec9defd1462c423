/*
 * Produces VenuePanelFragment instances with every injectable member in place. get() constructs a
 * bare fragment with newInstance and calls each of the eight stored providers once. It passes
 * those values to DaggerFragment_MembersInjector,
 * handroix.arch.ui.view.BaseFragment_MembersInjector and TokyoFragment_MembersInjector, in that
 * order, and then returns the fragment. The steps and their order match
 * MascotPanelFragment_Factory.get, and only the fragment type differs, so VenuePanelFragment must
 * be accepted by the TokyoFragment_MembersInjector setters.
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

import javax.inject.Provider;

public final class VenuePanelFragment_Factory implements Factory<VenuePanelFragment> {
  /**
   * Final and assigned once, never replaced. No provider is null-checked, so a null one fails on
   * its first get().
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<handroix.arch.SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TokyoViewFactory> tokyoViewFactoryProvider;

  /**
   * Providers are taken by position, in injection order from the android injector to the view
   * factory.
   */
  public VenuePanelFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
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

  @Override
  public VenuePanelFragment get() {
    // Members are set only after the no-argument constructor returns, so the constructor and
    // anything it runs see them as unset.
    VenuePanelFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // If any provider throws, get() throws as well and the partly filled fragment is dropped,
    // because it is only returned after the last step.
    TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TokyoFragment_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    TokyoFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TokyoFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
    return instance;
  }

  public static VenuePanelFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    // Each create call yields a separate factory; the provider references it receives are shared,
    // not copied.
    return new VenuePanelFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  public static VenuePanelFragment newInstance() {
    // Returns a fragment with none of the eight members set; callers that need them should use
    // get() or VenuePanelFragment_MembersInjector.
    return new VenuePanelFragment();
  }
}
