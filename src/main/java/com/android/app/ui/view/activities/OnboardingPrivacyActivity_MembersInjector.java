/*
 * Injects an OnboardingPrivacyActivity by pulling one value from each of five providers and
 * assigning it to a field. The providers are captured at construction or through create and are
 * not called until injectMembers. injectMembers first fills the inherited members (android
 * injector, then the view-model factory through b and the scheduler through a). It then sets the
 * activity's navigator and analytics manager through the static single-field methods.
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

public final class OnboardingPrivacyActivity_MembersInjector implements MembersInjector<OnboardingPrivacyActivity> {

    /**
     * One provider per target field, held for the injector's lifetime; get is called on each once
     * per injectMembers, never in the constructor.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public OnboardingPrivacyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static MembersInjector<OnboardingPrivacyActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new OnboardingPrivacyActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider);
    }

    public static void injectAnalyticsManager(OnboardingPrivacyActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Writes the field directly; calling it after injectMembers replaces the injected navigator.
     */
    public static void injectNavigator(OnboardingPrivacyActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @Override
    public void injectMembers(OnboardingPrivacyActivity instance) {
        // Order matters only in that base-class state is set before subclass state; a failure in
        // any get leaves the later fields unset.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // b receives the view-model factory and a the scheduler.
        handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
        handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        // Final step, so the analytics manager is the last field to be set on the activity.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }
}
