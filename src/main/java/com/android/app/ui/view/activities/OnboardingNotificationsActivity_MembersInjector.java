/*
 * Sets the dependencies of an OnboardingNotificationsActivity from five stored providers. Building
 * the injector does not touch the providers; only injectMembers calls get on them. It then assigns
 * the results in a set order: android injector, view-model factory and scheduler into the
 * inherited fields, then navigator and analytics manager into the activity's own fields. The two
 * static inject methods do one field each and are what injectMembers uses for the last two steps.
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

public final class OnboardingNotificationsActivity_MembersInjector implements MembersInjector<OnboardingNotificationsActivity> {

    /**
     * Providers are held for the injector's lifetime and read again on every injectMembers call,
     * so one injector can fill many activity instances.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public OnboardingNotificationsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<OnboardingNotificationsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new OnboardingNotificationsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
    }

    /**
     * No checks: whatever value is passed, null included, replaces the current field value.
     */
    public static void injectAnalyticsManager(OnboardingNotificationsActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNavigator(OnboardingNotificationsActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @Override
    public void injectMembers(OnboardingNotificationsActivity instance) {
        // The base-class steps go first. A provider that throws stops injection part way, leaving
        // later fields unset.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Factory to b, scheduler to a; the argument types must match these two methods, so the
        // pairing cannot be swapped freely.
        handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
        handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        // Last step; after it every field this injector knows about holds a value from its
        // provider.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }
}
