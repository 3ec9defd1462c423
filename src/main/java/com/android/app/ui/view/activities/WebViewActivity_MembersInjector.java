/*
 * Injects a WebViewActivity from four providers, the smallest set among these activity injectors.
 * injectMembers calls get on each and assigns the inherited android injector, view-model factory
 * and scheduler first, then the navigator, which is the only field the activity itself takes. The
 * constructor and create only keep the providers.
 */
package com.android.app.ui.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.ui.Navigator;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {

    /**
     * Each provider is read once per injectMembers call, never at construction.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Navigator> navigatorProvider;

    public WebViewActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<WebViewActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider) {
        return new WebViewActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider);
    }

    /**
     * Writes the field directly; calling it again replaces the navigator that was there.
     */
    public static void injectNavigator(WebViewActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // Base-class members are set before the navigator; a null provider fails here before any
        // assignment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // b takes the view-model factory and a takes the scheduler.
        handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
        handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }
}
