/*
 * Sets up a DeeplinkActivity by pulling one value from each of five stored providers and assigning
 * it. The android injector goes in first, then the view-model factory and scheduler values are
 * passed to BaseActivity_MembersInjector's b and a. The activity's navigator and analytics manager
 * come last. The providers are only read when injectMembers is called, not when the injector is
 * built.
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

public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the five providers as given, without resolving them or checking them for null.
   */
  public DeeplinkActivity_MembersInjector(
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
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static MembersInjector<DeeplinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeeplinkActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * Plain field write, so analyticsManager on DeeplinkActivity cannot be private. Passing a null
   * instance throws NullPointerException, while a null manager is simply stored.
   */
  public static void injectAnalyticsManager(DeeplinkActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(DeeplinkActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Calls get() on all five providers per invocation, so injecting the same activity twice
   * replaces every field with whatever the providers yield the second time.
   */
  @Override
  public void injectMembers(DeeplinkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
    // Runs after the inherited members are set. An exception from any earlier provider leaves
    // navigator and analyticsManager untouched.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
