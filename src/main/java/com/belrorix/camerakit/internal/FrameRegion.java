package com.belrorix.camerakit.internal;

/**
 * A region of the camera frame, handed to the lifecycle's subject (ConsumerAdapter).
 */
public interface FrameRegion {
}
