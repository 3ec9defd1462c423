package com.belrorix.camerakit.internal;

/**
 * The list of metrics that a {@link MetricsMessage} carries.
 */
public final class MetricsList {
}
