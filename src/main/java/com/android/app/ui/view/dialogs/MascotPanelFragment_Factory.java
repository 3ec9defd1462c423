/*
 * Creates MascotPanelFragment instances with all eight injectable members filled. get() makes a
 * bare fragment through newInstance, then hands each provider's value, in a fixed order, to three
 * groups of static helpers. DaggerFragment_MembersInjector gets the android injector,
 * handroix.arch.ui.view.BaseFragment_MembersInjector gets the view model factory and
 * SchedulerProvider, and TokyoFragment_MembersInjector gets the navigator, SDK manager, analytics
 * manager, shared preferences manager and view factory. The TokyoFragment_MembersInjector setters
 * accept a MascotPanelFragment, so this class has to stay assignable to the type they expect.
 * create and the constructor only store the providers.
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

public final class MascotPanelFragment_Factory implements Factory<MascotPanelFragment> {
  /**
   * Stored without null checks; a null provider only fails when get() reaches it.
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
   * The parameter order matches the injection order in get(), from the android injector first to
   * the view factory last.
   */
  public MascotPanelFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
  public MascotPanelFragment get() {
    // The constructor runs before any injection, so it cannot rely on these members; they are only
    // set after newInstance returns.
    MascotPanelFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    handroix.arch.ui.view.BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // The five TokyoFragment-level members follow the base ones. If a provider's get() throws, the
    // members after it stay unset and no fragment is returned.
    TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TokyoFragment_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    TokyoFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TokyoFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
    return instance;
  }

  public static MascotPanelFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<handroix.arch.SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    // Every create call returns a new factory object holding the same provider references.
    return new MascotPanelFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  public static MascotPanelFragment newInstance() {
    return new MascotPanelFragment();
  }
}
