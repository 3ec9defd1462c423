package com.belrorix.camerakit.internal;

/**
 * An event of the lens that is applied.
 */
public interface LensEvent {
}
