package com.belrorix.camerakit.internal;

/**
 * A pipeline event that {@link NotInstanceFilter} drops.
 */
public interface IgnoredEvent extends PipelineEvent {
}
