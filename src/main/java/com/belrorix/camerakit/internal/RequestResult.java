package com.belrorix.camerakit.internal;

/**
 * What a processor gives for a request.
 */
public interface RequestResult {
}
