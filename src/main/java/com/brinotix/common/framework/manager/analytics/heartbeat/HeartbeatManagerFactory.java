/*
 * Dagger factory that builds a PageHeartbeat from an AnalyticsManager. get() fetches the manager
 * from the stored provider and passes it to newInstance, so each call constructs a new
 * PageHeartbeat; create() only wraps the given provider.
 */
package com.brinotix.common.framework.manager.analytics.heartbeat;

import com.brinotix.common.framework.manager.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("jakarta.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeartbeatManagerFactory implements Factory<PageHeartbeat> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HeartbeatManagerFactory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PageHeartbeat get() {
    // The provider is resolved at call time, not in the constructor, so the manager is obtained
    // only when a PageHeartbeat is requested.
    return newInstance(analyticsManagerProvider.get());
  }

  public static HeartbeatManagerFactory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HeartbeatManagerFactory(analyticsManagerProvider);
  }

  public static PageHeartbeat newInstance(AnalyticsManager analyticsManager) {
    return new PageHeartbeat(analyticsManager);
  }
}
