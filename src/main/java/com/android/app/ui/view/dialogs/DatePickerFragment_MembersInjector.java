/*
 * Injects the same eight dependencies as the DatePickerFragment factory, but into a fragment that
 * already exists. Three providers serve the Dagger and BaseFragment layers and five serve the
 * TokyoFragment layer. The constructor and create only keep references to the providers.
 * injectMembers pulls from all eight on every call and hands each value to a static injector
 * method. The order runs from the most general injector to TokyoFragment's.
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

public final class DatePickerFragment_MembersInjector implements MembersInjector<DatePickerFragment> {
  /**
   * Providers are kept unresolved, so each injectMembers call can obtain fresh values.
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
   * Stores the providers without calling them; create passes its arguments here in the same order.
   */
  public DatePickerFragment_MembersInjector(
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
   * The declared return type is the MembersInjector interface, so callers never see this concrete
   * class.
   */
  public static MembersInjector<DatePickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider) {
    return new DatePickerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, sdkManagerProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, tokyoViewFactoryProvider);
  }

  /**
   * Never creates the fragment and does not return it; the caller keeps ownership of the instance
   * passed in. Running it again repeats every provider lookup and hands the new values over again.
   */
  @Override
  public void injectMembers(DatePickerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory goes to b and the scheduler provider to a, the same pairing as in the
    // factory.
    BaseFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.a(instance, schedulerProvider.get());
    // The five Tokyo calls use the same providers and order as the factory's get. A dependency
    // added to one of the two classes needs the same change in the other.
    TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TokyoFragment_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    TokyoFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TokyoFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
  }
}
