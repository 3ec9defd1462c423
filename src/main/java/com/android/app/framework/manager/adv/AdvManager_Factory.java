/*
 * Builds AdvManager objects by taking a Context and an AnalyticsManager from their providers at
 * the moment get() runs and passing both to the AdvManager constructor. create() wraps the two
 * providers in a factory, and newInstance() is the plain constructor call that get() delegates to.
 */
package com.android.app.framework.manager.adv;

import android.content.Context;

import com.android.app.framework.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvManager_Factory implements Factory<AdvManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdvManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call constructs a new AdvManager. Whether the Context and AnalyticsManager are shared
   * across calls is decided by the providers that were supplied.
   */
  @Override
  public AdvManager get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static AdvManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdvManager_Factory(contextProvider, analyticsManagerProvider);
  }

  public static AdvManager newInstance(Context context, AnalyticsManager analyticsManager) {
    return new AdvManager(context, analyticsManager);
  }
}
