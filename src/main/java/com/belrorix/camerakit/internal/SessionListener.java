package com.belrorix.camerakit.internal;

/**
 * Listens to a session created by a {@link SessionFactory}.
 */
public interface SessionListener {
}
