package com.belrorix.camerakit.internal;

/**
 * Listener marker with no members of its own.
 */
public interface LensEventListener {
}
