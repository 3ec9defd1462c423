/*
 * Fills a FavoriteDisciplinesActivity's dependencies from five providers captured when the
 * injector is created. Nothing is fetched until injectMembers, which calls get() once per
 * provider. It sets the android injector through the DaggerAppCompatActivity injector and passes
 * the factory and scheduler to BaseActivity's b and a. The navigator and analytics manager follow.
 * The two static setters let a single field be assigned directly.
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

public final class FavoriteDisciplinesActivity_MembersInjector implements MembersInjector<FavoriteDisciplinesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Records the providers only, with no null check and no resolution.
   */
  public FavoriteDisciplinesActivity_MembersInjector(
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
   * Convenience factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<FavoriteDisciplinesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FavoriteDisciplinesActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * Writes analyticsManager without any check, so null is stored as given. The field must be
   * visible to this class.
   */
  public static void injectAnalyticsManager(FavoriteDisciplinesActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(FavoriteDisciplinesActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The order is fixed: the framework-level members first, then the base-class values, then this
   * activity's own fields.
   */
  @Override
  public void injectMembers(FavoriteDisciplinesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
    // Reached only if all three earlier get() calls succeed. Otherwise both remaining fields keep
    // their previous values.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
