/*
 * Lets a running lens session be closed, passing a force flag to the implementation.
 */
package com.belrorix.camerakit.internal;

/**
 * A running lens session.
 */
public interface LensSession {
    void close(boolean force);
}
