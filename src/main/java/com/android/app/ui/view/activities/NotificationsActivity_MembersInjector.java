/*
 * Fills the dependency fields of a NotificationsActivity from five providers held by this
 * injector. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs. injectMembers calls get on each provider and writes each result into the
 * activity in a fixed order. Fields inherited from the base classes are set first, through
 * DaggerAppCompatActivity_MembersInjector and then b and a of BaseActivity_MembersInjector. The
 * navigator and analytics manager that the activity declares itself come last.
 */
package com.android.app.ui.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.ui.Navigator;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {

    /**
     * Each provider is asked for a value once per injectMembers call; whether two activities share
     * one object depends on the provider.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public NotificationsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Same as the constructor; the providers are stored, not called.
     */
    public static MembersInjector<NotificationsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new NotificationsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
    }

    /**
     * A plain field write, so the field must be reachable from this package; a null argument is
     * stored as is.
     */
    public static void injectAnalyticsManager(NotificationsActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNavigator(NotificationsActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @Override
    public void injectMembers(NotificationsActivity instance) {
        // Inherited members are set before the activity's own. If a provider is null, the
        // NullPointerException comes here, before any field is written.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The view-model factory goes to b and the scheduler to a; swapping them would put the
        // wrong value in the base class.
        handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
        handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }
}
