/*
 * Produces GigyaSdk objects from the Android Application and an AnalyticsManager, both obtained
 * through providers when get() runs. The factory keeps only the two providers, and each get()
 * constructs a separate GigyaSdk through newInstance().
 */
package com.android.app.framework.manager.sdk;

import android.app.Application;

import com.android.app.framework.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GigyaSdk_Factory implements Factory<GigyaSdk> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GigyaSdk_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The Application is fetched before the AnalyticsManager because Java evaluates arguments left
   * to right. Any sharing of the AnalyticsManager comes from its provider, not from this method.
   */
  @Override
  public GigyaSdk get() {
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get());
  }

  public static GigyaSdk_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GigyaSdk_Factory(applicationProvider, analyticsManagerProvider);
  }

  public static GigyaSdk newInstance(Application application, AnalyticsManager analyticsManager) {
    return new GigyaSdk(application, analyticsManager);
  }
}
