/*
 * Immutable value of one counted metric; all three fields are set once in the constructor, and the
 * name is stored without a null check.
 */
package com.belrorix.camerakit.internal;

/**
 * A count metric handed to a {@link MetricsEventSink}: its name, the count and when it was taken
 * (milliseconds).
 */
public final class CountMetric {
    public final String name;
    public final long count;
    public final long timestamp;

    public CountMetric(String name, long count, long timestamp) {
        this.name = name;
        this.count = count;
        this.timestamp = timestamp;
    }
}
