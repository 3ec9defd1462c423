/*
 * Injects a FavoriteCountryActivity with the values of five providers supplied at construction.
 * injectMembers reads each provider once. It passes the android injector to the
 * DaggerAppCompatActivity injector, then hands the view-model factory to
 * BaseActivity_MembersInjector.b and the scheduler to a. Finally it sets the navigator and
 * analytics manager fields through this class's own static methods.
 */
package com.android.app.ui.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.Navigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import handroix.arch.SchedulerProvider;
import handroix.arch.ui.view.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class FavoriteCountryActivity_MembersInjector implements MembersInjector<FavoriteCountryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Saves the providers for later. Dependencies are resolved only when injectMembers calls get(),
   * not here.
   */
  public FavoriteCountryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory returning a new injector typed as MembersInjector; it behaves identically to
   * the constructor.
   */
  public static MembersInjector<FavoriteCountryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FavoriteCountryActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * Assigns analyticsManager straight onto the activity, so that field has to be reachable from
   * this package. Null is stored without complaint.
   */
  public static void injectAnalyticsManager(FavoriteCountryActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(FavoriteCountryActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * A second call on the same activity overwrites all five values with new results from the
   * providers.
   */
  @Override
  public void injectMembers(FavoriteCountryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
    // Inherited members are in place before this line runs. If a get() call above throws,
    // navigator and analyticsManager remain whatever they were before.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
