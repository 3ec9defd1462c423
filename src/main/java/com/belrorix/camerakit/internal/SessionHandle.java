package com.belrorix.camerakit.internal;

/**
 * The session that a {@link SessionState} refers to.
 */
public interface SessionHandle {
}
