/*
 * Holds one immutable metric sample as a name, a timestamp and a long value; nothing here
 * validates the name or the value's range.
 */
package com.belrorix.camerakit.internal;

/**
 * An operational metric handed to a {@link MetricsEventSink} (MetricsReporter): its name, when it
 * was taken (milliseconds) and its value.
 */
public final class MetricEvent {
    public final String name;
    public final long timestamp;
    public final long value;

    public MetricEvent(String name, long timestamp, long value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
