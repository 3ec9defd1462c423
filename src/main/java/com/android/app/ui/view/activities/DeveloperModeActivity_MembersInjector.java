/*
 * Populates a DeveloperModeActivity from six providers: the android injector, the view-model
 * factory, the scheduler, the navigator, and two list adapters for topics and integrations.
 * Providers are held from construction and only queried inside injectMembers. That method assigns
 * the inherited members first, through the DaggerAppCompatActivity and BaseActivity injectors (b,
 * then a). It then sets the navigator and the two adapters. Each field also has a static setter
 * that can be used without a provider.
 */
package com.android.app.ui.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.ui.Navigator;
import com.android.app.ui.view.adapters.IntegrationsAdapter;
import com.android.app.ui.view.adapters.TopicsAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import handroix.arch.SchedulerProvider;
import handroix.arch.ui.view.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class DeveloperModeActivity_MembersInjector implements MembersInjector<DeveloperModeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TopicsAdapter> topicsAdapterProvider;

  private final Provider<IntegrationsAdapter> integrationsAdapterProvider;

  /**
   * Holds on to all six providers lazily. No get() happens here, so building the injector is cheap
   * and cannot fail on a dependency.
   */
  public DeveloperModeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TopicsAdapter> topicsAdapterProvider,
      Provider<IntegrationsAdapter> integrationsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigatorProvider = navigatorProvider;
    this.topicsAdapterProvider = topicsAdapterProvider;
    this.integrationsAdapterProvider = integrationsAdapterProvider;
  }

  /**
   * Same as the constructor, but exposed as a MembersInjector so callers see only injectMembers.
   */
  public static MembersInjector<DeveloperModeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TopicsAdapter> topicsAdapterProvider,
      Provider<IntegrationsAdapter> integrationsAdapterProvider) {
    return new DeveloperModeActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, topicsAdapterProvider, integrationsAdapterProvider);
  }

  /**
   * Direct assignment to integrationsAdapter, which therefore needs package-level or wider
   * visibility. Null values are accepted as is.
   */
  public static void injectIntegrationsAdapter(DeveloperModeActivity instance,
      IntegrationsAdapter integrationsAdapter) {
    instance.integrationsAdapter = integrationsAdapter;
  }

  public static void injectNavigator(DeveloperModeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like the other setters, a null instance fails with NullPointerException on the field write.
   */
  public static void injectTopicsAdapter(DeveloperModeActivity instance,
      TopicsAdapter topicsAdapter) {
    instance.topicsAdapter = topicsAdapter;
  }

  /**
   * Each invocation draws one value from each provider, six get() calls in total, in the order
   * written.
   */
  @Override
  public void injectMembers(DeveloperModeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The two adapters are assigned after the navigator. A failure in topicsAdapterProvider.get()
    // leaves integrationsAdapter unset as well.
    injectTopicsAdapter(instance, topicsAdapterProvider.get());
    injectIntegrationsAdapter(instance, integrationsAdapterProvider.get());
  }
}
