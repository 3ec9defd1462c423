/*
 * Creates SegmentTracker objects from a Context and a SegmentMiddleware, both fetched from
 * providers at get() time. Because the middleware comes through a provider, no SegmentMiddleware
 * has to exist until a tracker is requested. The resulting tracker is the third dependency that
 * AnalyticsManager_Factory asks for.
 */
package com.android.app.framework.manager.analytics.tracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentTracker_Factory implements Factory<SegmentTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<SegmentMiddleware> segmentMiddlewareProvider;

  public SegmentTracker_Factory(Provider<Context> contextProvider,
      Provider<SegmentMiddleware> segmentMiddlewareProvider) {
    this.contextProvider = contextProvider;
    this.segmentMiddlewareProvider = segmentMiddlewareProvider;
  }

  /**
   * Returns a new SegmentTracker on each call.
   */
  @Override
  public SegmentTracker get() {
    return newInstance(contextProvider.get(), segmentMiddlewareProvider.get());
  }

  public static SegmentTracker_Factory create(Provider<Context> contextProvider,
      Provider<SegmentMiddleware> segmentMiddlewareProvider) {
    return new SegmentTracker_Factory(contextProvider, segmentMiddlewareProvider);
  }

  public static SegmentTracker newInstance(Context context, SegmentMiddleware segmentMiddleware) {
    return new SegmentTracker(context, segmentMiddleware);
  }
}
