/*
 * Fills the six injected fields of GamesApp from Dagger providers. The injector only stores the
 * providers it is given and resolves nothing until injectMembers runs. At that point the
 * analytics, SDK and ad-view-loader fields receive lazy handles that create their object on first
 * use, while the activity tracker, crash log store and crash handler are obtained at once. Each
 * static inject method writes one field directly, so those fields must stay visible from this
 * package.
 */
package com.brinotix.games.app;

import com.brinotix.common.framework.manager.adv.AdViewLoader;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.sdk.SdkManager;
import com.brinotix.common.framework.manager.ActivityTracker;
import com.brinotix.common.ui.utils.CrashHandler;
import com.brinotix.common.ui.utils.CrashLogStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are listed because none of the injected fields carries one, so each is matched by
 * type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class GamesApp_MembersInjector implements MembersInjector<GamesApp> {
  /**
   * The providers are stored rather than resolved here, so creation waits until injectMembers
   * runs, and for the three lazy fields until their first use.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  private final Provider<AdViewLoader> advManagerProvider;

  private final Provider<ActivityTracker> currentActivityProvider;

  private final Provider<CrashLogStore> uncaughtErrorLoggerProvider;

  private final Provider<CrashHandler> firebaseUncaughtExceptionLoggerProvider;

  public GamesApp_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AdViewLoader> advManagerProvider,
      Provider<ActivityTracker> currentActivityProvider,
      Provider<CrashLogStore> uncaughtErrorLoggerProvider,
      Provider<CrashHandler> firebaseUncaughtExceptionLoggerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.advManagerProvider = advManagerProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.uncaughtErrorLoggerProvider = uncaughtErrorLoggerProvider;
    this.firebaseUncaughtExceptionLoggerProvider = firebaseUncaughtExceptionLoggerProvider;
  }

  /**
   * Takes the same arguments as the constructor and resolves nothing itself.
   */
  public static MembersInjector<GamesApp> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SdkManager> sdkManagerProvider, Provider<AdViewLoader> advManagerProvider,
      Provider<ActivityTracker> currentActivityProvider,
      Provider<CrashLogStore> uncaughtErrorLoggerProvider,
      Provider<CrashHandler> firebaseUncaughtExceptionLoggerProvider) {
    return new GamesApp_MembersInjector(analyticsManagerProvider, sdkManagerProvider, advManagerProvider, currentActivityProvider, uncaughtErrorLoggerProvider, firebaseUncaughtExceptionLoggerProvider);
  }

  @Override
  public void injectMembers(GamesApp instance) {
    // DoubleCheck.lazy makes the first get() on the field call the provider once and cache the
    // result, and later calls return that same object. Each injectMembers call makes new wrappers,
    // so injecting again starts a fresh cache.
    injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    injectSdkManager(instance, DoubleCheck.lazy(sdkManagerProvider));
    injectAdvManager(instance, DoubleCheck.lazy(advManagerProvider));
    // These three are resolved now, so whatever work their creation does happens during injection,
    // after the lazy fields are already set.
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectUncaughtErrorLogger(instance, uncaughtErrorLoggerProvider.get());
    injectFirebaseUncaughtExceptionLogger(instance, firebaseUncaughtExceptionLoggerProvider.get());
  }

  /**
   * Records which GamesApp field this method writes. The assignment is a plain field store with no
   * reflection.
   */
  @InjectedFieldSignature("com.brinotix.games.app.GamesApp.analyticsManager")
  public static void injectAnalyticsManager(GamesApp instance,
      Lazy<AnalyticsManager> analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.brinotix.games.app.GamesApp.sdkManager")
  public static void injectSdkManager(GamesApp instance, Lazy<SdkManager> sdkManager) {
    instance.sdkManager = sdkManager;
  }

  @InjectedFieldSignature("com.brinotix.games.app.GamesApp.advManager")
  public static void injectAdvManager(GamesApp instance, Lazy<AdViewLoader> advManager) {
    instance.advManager = advManager;
  }

  @InjectedFieldSignature("com.brinotix.games.app.GamesApp.currentActivityProvider")
  public static void injectCurrentActivityProvider(GamesApp instance,
      ActivityTracker currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }

  @InjectedFieldSignature("com.brinotix.games.app.GamesApp.uncaughtErrorLogger")
  public static void injectUncaughtErrorLogger(GamesApp instance,
      CrashLogStore uncaughtErrorLogger) {
    instance.uncaughtErrorLogger = uncaughtErrorLogger;
  }

  @InjectedFieldSignature("com.brinotix.games.app.GamesApp.firebaseUncaughtExceptionLogger")
  public static void injectFirebaseUncaughtExceptionLogger(GamesApp instance,
      CrashHandler firebaseUncaughtExceptionLogger) {
    instance.firebaseUncaughtExceptionLogger = firebaseUncaughtExceptionLogger;
  }
}
