package com.belrorix.camerakit.internal;

/**
 * A request that a payload processor handles.
 */
public interface ProcessorRequest {
}
