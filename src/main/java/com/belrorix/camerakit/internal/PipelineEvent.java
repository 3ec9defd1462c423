package com.belrorix.camerakit.internal;

/**
 * An event passed along the processing pipeline.
 */
public interface PipelineEvent {
}
