/*
 * Injects a FilterPanelFragment that already exists with the same eight dependencies the factory
 * uses. Three providers go through the Dagger fragment and BaseFragment injectors and five through
 * TokyoFragment's injector. The constructor and create only capture the providers. injectMembers
 * pulls from each one every time it runs and passes the value to a static injector method. The
 * order runs from the most general layer to the TokyoFragment layer.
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

public final class FilterPanelFragment_MembersInjector implements MembersInjector<FilterPanelFragment> {
  /**
   * Held as providers so each injectMembers call resolves its values at the time it runs.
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
   * Only assigns the providers; create calls this with its arguments in the same order.
   */
  public FilterPanelFragment_MembersInjector(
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
   * Returns the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<FilterPanelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    return new FilterPanelFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  /**
   * Does not create or return a fragment; it works on the instance the caller passes in. A second
   * call on the same fragment performs all eight lookups again and passes the results on again.
   */
  @Override
  public void injectMembers(FilterPanelFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // b receives the view-model factory and a the scheduler provider, matching the factory's
    // pairing.
    BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // These five calls must stay aligned with the factory's get. Adding or removing a dependency
    // in one class needs the same edit in the other.
    TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TokyoFragment_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    TokyoFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TokyoFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
  }
}
