/*
 * Fills the dependency fields of an AdvTesterActivity from five javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are captured when the injector is built and are
 * only read in injectMembers. That method pulls one value from each provider with get() and hands
 * it on in a fixed order: first to the DaggerAppCompatActivity android injector, then to the
 * BaseActivity routines b and a, then to this activity's navigator and custom target adapter. The
 * static inject methods can also be called on their own to set a single field.
 */
package com.android.app.ui.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.ui.Navigator;
import com.android.app.ui.view.adapters.CustomTargetAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import handroix.arch.SchedulerProvider;
import handroix.arch.ui.view.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AdvTesterActivity_MembersInjector implements MembersInjector<AdvTesterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CustomTargetAdapter> customTargetAdapterProvider;

  /**
   * Only stores the providers and never calls get(), so nothing is resolved until injectMembers
   * runs. A null provider therefore fails there, with a NullPointerException.
   */
  public AdvTesterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<CustomTargetAdapter> customTargetAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigatorProvider = navigatorProvider;
    this.customTargetAdapterProvider = customTargetAdapterProvider;
  }

  /**
   * Static factory that does the same work as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<AdvTesterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<CustomTargetAdapter> customTargetAdapterProvider) {
    return new AdvTesterActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, customTargetAdapterProvider);
  }

  /**
   * Writes the field directly, so AdvTesterActivity.customTargetAdapter must stay accessible from
   * this package. A null adapter is stored without a check.
   */
  public static void injectCustomTargetAdapter(AdvTesterActivity instance,
      CustomTargetAdapter customTargetAdapter) {
    instance.customTargetAdapter = customTargetAdapter;
  }

  public static void injectNavigator(AdvTesterActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Every call asks each provider once. Whether repeated injection yields fresh objects or shared
   * ones depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(AdvTesterActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
    // The activity's own fields are set after the inherited ones. If an earlier get() throws,
    // these fields stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectCustomTargetAdapter(instance, customTargetAdapterProvider.get());
  }
}
