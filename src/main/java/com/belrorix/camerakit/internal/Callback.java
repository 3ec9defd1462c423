package com.belrorix.camerakit.internal;

/**
 * A callback type (EmptyCallback).
 */
public interface Callback {
}
