/*
 * Metric kinds, each holding an integer code; METRIC_NOT_SET holds 0.
 */
package com.belrorix.camerakit.internal;

public enum MetricKind {
    COUNT(3),
    LATENCY_MILLIS(4),
    HISTOGRAM(5),
    METRIC_NOT_SET(0);

    private final int value;

    MetricKind(int value) {
        this.value = value;
    }
}
