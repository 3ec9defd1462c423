/*
 * Injects a SplashActivity from seven providers. Besides the three inherited members and the
 * navigator and analytics manager seen on other activities, it also sets an SdkManager and a Gson
 * instance. Nothing is fetched when the injector is built. injectMembers calls get on each
 * provider in turn and assigns the result, base-class fields first, then the activity's own
 * fields. The order is navigator, analytics manager, SDK manager and Gson. Each of the four own
 * fields has a static setter that injectMembers calls.
 */
package com.android.app.ui.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    /**
     * Seven providers matching the seven steps of injectMembers; get is called once on each per
     * injection.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    /**
     * Only this injector and the Tokyo one hold an SdkManager provider.
     */
    private final Provider<SdkManager> sdkManagerProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Parameter order here must match the order create passes them in, since several share the
     * Provider type only in erasure.
     */
    public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SdkManager> sdkManagerProvider, Provider<Gson> gsonProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sdkManagerProvider = sdkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SdkManager> sdkManagerProvider, Provider<Gson> gsonProvider) {
        return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, analyticsManagerProvider, sdkManagerProvider, gsonProvider);
    }

    public static void injectAnalyticsManager(SplashActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Sets the Gson field directly; a null argument is kept as null.
     */
    public static void injectGson(SplashActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectNavigator(SplashActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Direct field write, replacing any earlier SdkManager on the instance.
     */
    public static void injectSdkManager(SplashActivity instance, SdkManager sdkManager) {
        instance.sdkManager = sdkManager;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Inherited members go first; a NullPointerException from a null provider surfaces here
        // before any field is set.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Factory to b, scheduler to a, as in the other activity injectors here.
        handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
        handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        // The SDK manager and Gson are set after the navigator and analytics manager, so a failure
        // in their get leaves those two already assigned.
        injectSdkManager(instance, sdkManagerProvider.get());
        injectGson(instance, gsonProvider.get());
    }
}
