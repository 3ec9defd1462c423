package com.belrorix.camerakit.internal;

/**
 * An event as the metrics server receives it.
 */
public interface ServerEvent {
}
