package com.belrorix.camerakit.internal;

/**
 * Base of the kit's time measurements ({@link ElapsedTime}).
 */
public abstract class TimeMeasurement {
}
