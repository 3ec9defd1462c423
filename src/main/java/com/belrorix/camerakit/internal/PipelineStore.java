package com.belrorix.camerakit.internal;

/**
 * The store that a lens core's pipelines share.
 */
public interface PipelineStore {
}
