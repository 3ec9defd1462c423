package com.belrorix.camerakit.internal;

/**
 * The status of the session that a {@link SessionState} refers to.
 */
public interface SessionStatus {
}
