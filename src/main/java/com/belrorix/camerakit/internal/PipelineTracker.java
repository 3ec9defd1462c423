package com.belrorix.camerakit.internal;

/**
 * The tracker that a lens core's pipelines share.
 */
public interface PipelineTracker {
}
