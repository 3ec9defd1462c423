/*
 * report takes a plain Object, so the event's type is not checked here.
 */
package com.belrorix.camerakit.internal;

/**
 * Where the kit's metrics and analytics events go (AnalyticsEventReporter): report hands one over.
 */
public interface MetricsEventSink {
    void report(Object event);
}
