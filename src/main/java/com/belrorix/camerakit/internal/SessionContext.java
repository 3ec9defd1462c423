package com.belrorix.camerakit.internal;

/**
 * The context a session is created in.
 */
public interface SessionContext {
}
