/*
 * Assigns a FavoritesActivity its android injector, view-model factory, scheduler, navigator and
 * analytics manager, each taken from a stored provider. The providers are read in injectMembers,
 * one get() per provider per call. The inherited members come first: the DaggerAppCompatActivity
 * injector, then BaseActivity_MembersInjector's b and a. The two activity fields are set
 * afterwards through the static setters below.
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

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the five providers for use by injectMembers; construction itself resolves nothing.
   */
  public FavoritesActivity_MembersInjector(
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
   * Returns a new injector exactly as the constructor would, exposed through the MembersInjector
   * interface.
   */
  public static MembersInjector<FavoritesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FavoritesActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * Sets the field by direct assignment, which requires analyticsManager to be non-private. A null
   * instance throws NullPointerException.
   */
  public static void injectAnalyticsManager(FavoritesActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(FavoritesActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Calling this again replaces each field with fresh provider output, since nothing here
   * remembers an earlier injection.
   */
  @Override
  public void injectMembers(FavoritesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
    // Depends on all preceding steps completing. An exception from any earlier provider skips both
    // this and the next assignment.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
