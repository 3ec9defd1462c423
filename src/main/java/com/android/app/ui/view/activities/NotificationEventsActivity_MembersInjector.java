/*
 * Wires a NotificationEventsActivity with values from five providers passed in at construction.
 * When injectMembers runs, it first gives the android injector to the DaggerAppCompatActivity
 * injector. It then passes the view-model factory to BaseActivity_MembersInjector.b and the
 * scheduler to a. Last, it assigns the navigator and analytics manager. Providers are not
 * consulted at any other time.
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

public final class NotificationEventsActivity_MembersInjector implements MembersInjector<NotificationEventsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores each provider unchanged. Resolution is deferred to injectMembers, so a broken binding
   * only surfaces there.
   */
  public NotificationEventsActivity_MembersInjector(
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
   * Static factory producing the same injector as the constructor, returned under the interface
   * type.
   */
  public static MembersInjector<NotificationEventsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationEventsActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * The analyticsManager field is written directly and must be reachable from this package. Null
   * arguments are kept as is.
   */
  public static void injectAnalyticsManager(NotificationEventsActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(NotificationEventsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Each run calls get() on all five providers in turn and assigns every result, overwriting
   * earlier values.
   */
  @Override
  public void injectMembers(NotificationEventsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
    // The activity-specific fields are set only after the inherited ones. Any earlier exception
    // leaves them unset.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
