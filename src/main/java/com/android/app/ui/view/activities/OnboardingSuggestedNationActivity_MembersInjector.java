/*
 * Fills the fields of an OnboardingSuggestedNationActivity from five providers. Storing the
 * providers in the constructor or create has no side effects; each get happens inside
 * injectMembers. That method works top-down, setting the members inherited from
 * DaggerAppCompatActivity and BaseActivity first and then the navigator and analytics manager the
 * activity declares. The static inject methods can also set those two fields on their own, without
 * the providers.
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

public final class OnboardingSuggestedNationActivity_MembersInjector implements MembersInjector<OnboardingSuggestedNationActivity> {

    /**
     * A value is taken from each provider per injectMembers call, so an injector kept around keeps
     * drawing from the same providers.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public OnboardingSuggestedNationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<OnboardingSuggestedNationActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new OnboardingSuggestedNationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
    }

    /**
     * Direct assignment to a field visible in this package; a null value is accepted and stored.
     */
    public static void injectAnalyticsManager(OnboardingSuggestedNationActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNavigator(OnboardingSuggestedNationActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @Override
    public void injectMembers(OnboardingSuggestedNationActivity instance) {
        // Superclass members first. If get throws here, none of the later fields are written.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The view-model factory is handed to b, and the scheduler to a on the next line.
        handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
        handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        // After this call all five injected fields on the activity are set.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }
}
