package com.belrorix.camerakit.internal;

/**
 * The status events that {@link InstanceOfFilter} lets through.
 */
public interface TargetStatusEvent extends StatusEvent {
}
