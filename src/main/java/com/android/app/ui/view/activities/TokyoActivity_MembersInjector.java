/*
 * Sets the dependencies of a TokyoActivity from seven providers captured when the injector is
 * built. Unlike most injectors here it has no analytics manager. Instead it sets a
 * UserDataSourceImpl, an SdkManager and an AdvManager next to the navigator. injectMembers calls
 * get on each provider once and assigns the values in order: inherited android injector,
 * view-model factory and scheduler, then navigator, the UserDataSourceImpl field, SDK manager and
 * adv manager. Each activity field has a static single-field method that injectMembers calls in
 * turn.
 */
package com.android.app.ui.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.framework.datasource.UserDataSourceImpl;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import handroix.arch.SchedulerProvider;

import javax.inject.Provider;

public final class TokyoActivity_MembersInjector implements MembersInjector<TokyoActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * Provides the concrete UserDataSourceImpl, not an interface, and its value is written into
     * the activity's gigyaManager field.
     */
    private final Provider<UserDataSourceImpl> gigyaManagerProvider;
    private final Provider<SdkManager> sdkManagerProvider;
    private final Provider<AdvManager> advManagerProvider;

    /**
     * The providers are only stored; no value is resolved until injectMembers.
     */
    public TokyoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<UserDataSourceImpl> gigyaManagerProvider, Provider<SdkManager> sdkManagerProvider, Provider<AdvManager> advManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.gigyaManagerProvider = gigyaManagerProvider;
        this.sdkManagerProvider = sdkManagerProvider;
        this.advManagerProvider = advManagerProvider;
    }

    public static MembersInjector<TokyoActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Navigator> navigatorProvider, Provider<UserDataSourceImpl> gigyaManagerProvider, Provider<SdkManager> sdkManagerProvider, Provider<AdvManager> advManagerProvider) {
        return new TokyoActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, navigatorProvider, gigyaManagerProvider, sdkManagerProvider, advManagerProvider);
    }

    /**
     * Direct field assignment; the field must be visible from this package, and null is stored
     * without complaint.
     */
    public static void injectAdvManager(TokyoActivity instance, AdvManager advManager) {
        instance.advManager = advManager;
    }

    /**
     * The field name differs from the type it holds; the code sets a UserDataSourceImpl into it.
     */
    public static void injectGigyaManager(TokyoActivity instance, UserDataSourceImpl gigyaManager) {
        instance.gigyaManager = gigyaManager;
    }

    public static void injectNavigator(TokyoActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectSdkManager(TokyoActivity instance, SdkManager sdkManager) {
        instance.sdkManager = sdkManager;
    }

    @Override
    public void injectMembers(TokyoActivity instance) {
        // Inherited members first. If any get throws, every later field stays as it was.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The view-model factory goes to b and the scheduler to a.
        handroix.arch.ui.view.BaseActivity_MembersInjector.b(instance, viewModelFactoryProvider.get());
        handroix.arch.ui.view.BaseActivity_MembersInjector.a(instance, schedulerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        // Set right after the navigator and before the SDK and adv managers.
        injectGigyaManager(instance, gigyaManagerProvider.get());
        injectSdkManager(instance, sdkManagerProvider.get());
        // Last step; a failure here still leaves the earlier six fields assigned.
        injectAdvManager(instance, advManagerProvider.get());
    }
}
