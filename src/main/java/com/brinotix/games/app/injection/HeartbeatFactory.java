/*
 * Builds a PageHeartbeat from the AnalyticsManager: get() fetches the manager from its provider
 * and passes it to provideHeartbeatManager on the shared AppModules.appModule.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.analytics.heartbeat.PageHeartbeat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HeartbeatFactory implements Factory<PageHeartbeat> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public HeartbeatFactory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PageHeartbeat get() {
    // Each get() call resolves the manager again and runs the module method again; this class
    // keeps no heartbeat.
    return provideHeartbeatManager(analyticsProvider.get());
  }

  public static HeartbeatFactory create(Provider<AnalyticsManager> analyticsProvider) {
    return new HeartbeatFactory(analyticsProvider);
  }

  /**
   * Can be called with a manager the caller already holds, skipping the provider.
   */
  public static PageHeartbeat provideHeartbeatManager(AnalyticsManager analyticsManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideHeartbeatManager(analyticsManager));
  }
}
