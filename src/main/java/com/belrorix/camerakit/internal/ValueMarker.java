package com.belrorix.camerakit.internal;

/**
 * Base of the marker values (SentinelValue).
 */
public abstract class ValueMarker {
}
