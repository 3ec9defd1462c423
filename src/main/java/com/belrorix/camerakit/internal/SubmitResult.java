package com.belrorix.camerakit.internal;

/**
 * What submitting a payload to a processor gives.
 */
public interface SubmitResult {
}
