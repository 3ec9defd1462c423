package com.belrorix.camerakit.internal;

/**
 * A pending request with nothing in it.
 */
public final class EmptyPendingRequest implements PendingRequest {
}
