package com.android.app.ui;

import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;

import dagger.a_2;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.d_2;
import dagger.b_2;
import dagger.internal.c_2;

import javax.inject.Provider;

/**
 * Fills fields of an App that already exists instead of constructing one, since the platform
 * creates the application object.
 */
public final class App_MembersInjector implements b_2<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokyoViewFactory> tokyoViewFactoryProvider;

  private final Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<AdvManager> advManagerProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SdkManager> sdkManagerProvider,
      Provider<AdvManager> advManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tokyoViewFactoryProvider = tokyoViewFactoryProvider;
    this.tokyoFeedUrlResolverProvider = tokyoFeedUrlResolverProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.advManagerProvider = advManagerProvider;
  }

  public static b_2<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokyoViewFactory> tokyoViewFactoryProvider,
      Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SdkManager> sdkManagerProvider,
      Provider<AdvManager> advManagerProvider) {
    return new App_MembersInjector(androidInjectorProvider, tokyoViewFactoryProvider, tokyoFeedUrlResolverProvider, analyticsManagerProvider, sdkManagerProvider, advManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Sets the application's dispatching Android injector first.
    d_2.a(instance, androidInjectorProvider.get());
    // The view factory and feed resolver are resolved now, so they are constructed during
    // injection.
    injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
    injectTokyoFeedUrlResolver(instance, tokyoFeedUrlResolverProvider.get());
    // Managers are injected lazily.
    injectAnalyticsManager(instance, c_2.a(analyticsManagerProvider));
    injectSdkManager(instance, c_2.a(sdkManagerProvider));
    injectAdvManager(instance, c_2.a(advManagerProvider));
  }

  /**
   * These static setters write fields directly, so the target fields must not be private.
   */
  public static void injectTokyoViewFactory(App instance, TokyoViewFactory tokyoViewFactory) {
    instance.tokyoViewFactory = tokyoViewFactory;
  }

  public static void injectTokyoFeedUrlResolver(App instance,
      TokyoFeedUrlResolver tokyoFeedUrlResolver) {
    instance.tokyoFeedUrlResolver = tokyoFeedUrlResolver;
  }

  /**
   * The field holds the wrapper, not the manager, so callers must unwrap it on each use.
   */
  public static void injectAnalyticsManager(App instance, a_2<AnalyticsManager> analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSdkManager(App instance, a_2<SdkManager> sdkManager) {
    instance.sdkManager = sdkManager;
  }

  public static void injectAdvManager(App instance, a_2<AdvManager> advManager) {
    instance.advManager = advManager;
  }
}
