package com.belrorix.camerakit.internal;

/**
 * A request that has been made and not yet answered.
 */
public interface PendingRequest {
}
