/*
 * Fills the injectable fields of an existing InstantVideoDialogFragment from five javax.inject
 * providers that the constructor or create stores. injectMembers calls each provider's get() once.
 * It passes the first three values to the base-class helpers in
 * DaggerDialogFragment_MembersInjector and
 * handroix.arch.ui.view.BaseDialogFragment_MembersInjector, and the last two to this class's own
 * static setters. Those two setters can also be called on their own to set analyticsManager or
 * navigator without any provider.
 */
package com.android.app.ui.view.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.Navigator;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class InstantVideoDialogFragment_MembersInjector implements MembersInjector<InstantVideoDialogFragment> {
  /**
   * Each provider is final and assigned once, with no null check, so a null provider only fails
   * when injectMembers calls get() on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public InstantVideoDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InstantVideoDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    // Each call builds a new injector and nothing is cached, so two calls with the same providers
    // give two separate injectors that share those provider references.
    return new InstantVideoDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsManagerProvider, navigatorProvider);
  }

  public static void injectAnalyticsManager(InstantVideoDialogFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the fragment's field directly, so the field has to stay visible from this package. A
    // null instance throws NullPointerException, and a null analyticsManager is stored as given.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(InstantVideoDialogFragment instance, Navigator navigator) {
    // Same direct field write as injectAnalyticsManager, here for the navigator field.
    instance.navigator = navigator;
  }

  @Override
  public void injectMembers(InstantVideoDialogFragment instance) {
    // Order matters. The base fragment members (the injector, view model factory and SchedulerProvider) are set
    // before the two fields this fragment declares itself. If one get() throws, the fields that
    // come after it stay unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.b(instance, viewModelFactoryProvider.get());
    handroix.arch.ui.view.BaseDialogFragment_MembersInjector.a(instance, schedulerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
