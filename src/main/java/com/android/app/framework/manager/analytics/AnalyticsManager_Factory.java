/*
 * Supplies AnalyticsManager instances by resolving three dependencies from injected providers: a
 * Context, a ConfigManager and a SegmentTracker. They are passed to the AnalyticsManager
 * constructor in that order. The factory holds only the providers, so nothing is resolved until
 * get() is called. create() builds the factory, and newInstance() lets a caller construct an
 * AnalyticsManager directly from objects it already has.
 */
package com.android.app.framework.manager.analytics;

import android.content.Context;

import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.analytics.tracker.SegmentTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SegmentTracker> segmentTrackerProvider;

  public AnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SegmentTracker> segmentTrackerProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.segmentTrackerProvider = segmentTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Context provider is queried first and the
   * SegmentTracker provider last. Every call results in a new AnalyticsManager.
   */
  @Override
  public AnalyticsManager get() {
    return newInstance(contextProvider.get(), configManagerProvider.get(), segmentTrackerProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SegmentTracker> segmentTrackerProvider) {
    return new AnalyticsManager_Factory(contextProvider, configManagerProvider, segmentTrackerProvider);
  }

  public static AnalyticsManager newInstance(Context context, ConfigManager configManager,
      SegmentTracker segmentTracker) {
    return new AnalyticsManager(context, configManager, segmentTracker);
  }
}
