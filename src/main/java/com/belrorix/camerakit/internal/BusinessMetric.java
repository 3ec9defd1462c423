/*
 * Single-method contract: every metric exposes one long timestamp.
 */
package com.belrorix.camerakit.internal;

/**
 * A business metric, stamped with the time it was taken at.
 */
public interface BusinessMetric {
    long getTimestamp();
}
