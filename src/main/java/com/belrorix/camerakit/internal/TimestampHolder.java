/*
 * Mutable holder for a single long timestamp, which starts at zero.
 */
package com.belrorix.camerakit.internal;

public final class TimestampHolder {
    public long timestamp;
}
