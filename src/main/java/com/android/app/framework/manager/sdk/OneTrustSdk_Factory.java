/*
 * Creates OneTrustSdk objects from the Android Application and an AnalyticsManager, both coming
 * from providers that are read inside get(). Because the factory holds providers rather than
 * objects, the AnalyticsManager is not built until a OneTrustSdk is actually requested.
 */
package com.android.app.framework.manager.sdk;

import android.app.Application;

import com.android.app.framework.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTrustSdk_Factory implements Factory<OneTrustSdk> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OneTrustSdk_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Every call builds a new OneTrustSdk, since nothing here caches the result.
   */
  @Override
  public OneTrustSdk get() {
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get());
  }

  public static OneTrustSdk_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OneTrustSdk_Factory(applicationProvider, analyticsManagerProvider);
  }

  public static OneTrustSdk newInstance(Application application,
      AnalyticsManager analyticsManager) {
    return new OneTrustSdk(application, analyticsManager);
  }
}
