package com.belrorix.camerakit.internal;

/**
 * A status event, as {@link InstanceOfFilter} reads it.
 */
public interface StatusEvent {
}
