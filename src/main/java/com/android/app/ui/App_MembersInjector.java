/*
 * Fills the dependency fields of the App application object after it has been created.
 * injectMembers resolves six providers and writes the results into App through the static inject
 * helpers, and those helpers assign package-visible fields directly. The view factory and feed URL
 * resolver are resolved immediately. The analytics, SDK and ad managers are stored as Lazy
 * wrappers, so none of them is built until App first calls get() on the wrapper.
 */
package com.android.app.ui;

import com.android.app.framework.datasource.TokyoFeedUrlResolver;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * A single injector can be reused across calls to injectMembers. Each call resolves the eager
 * providers again and creates new Lazy wrappers.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokyoViewFactory> tokyoViewFactoryProvider;

  private final Provider<TokyoFeedUrlResolver> tokyoFeedUrlResolverProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<AdvManager> advManagerProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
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

  public static MembersInjector<App> create(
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
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Resolved eagerly, so a TokyoViewFactory exists as soon as injection finishes.
    injectTokyoViewFactory(instance, tokyoViewFactoryProvider.get());
    injectTokyoFeedUrlResolver(instance, tokyoFeedUrlResolverProvider.get());
    // Managers are injected lazily.
    injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    injectSdkManager(instance, DoubleCheck.lazy(sdkManagerProvider));
    injectAdvManager(instance, DoubleCheck.lazy(advManagerProvider));
  }

  /**
   * Writes the field directly, which requires App.tokyoViewFactory to be visible from this
   * package. Calling the method again replaces the previous value.
   */
  public static void injectTokyoViewFactory(App instance, TokyoViewFactory tokyoViewFactory) {
    instance.tokyoViewFactory = tokyoViewFactory;
  }

  public static void injectTokyoFeedUrlResolver(App instance,
      TokyoFeedUrlResolver tokyoFeedUrlResolver) {
    instance.tokyoFeedUrlResolver = tokyoFeedUrlResolver;
  }

  /**
   * Stores the Lazy wrapper itself rather than a manager, so App must call get() on it to reach
   * the AnalyticsManager.
   */
  public static void injectAnalyticsManager(App instance, Lazy<AnalyticsManager> analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSdkManager(App instance, Lazy<SdkManager> sdkManager) {
    instance.sdkManager = sdkManager;
  }

  public static void injectAdvManager(App instance, Lazy<AdvManager> advManager) {
    // Assigning a new Lazy replaces the old wrapper, and any manager it cached is no longer
    // reachable through App.
    instance.advManager = advManager;
  }
}
