package com.belrorix.camerakit.internal;

/**
 * The data of one frame that a {@link FrameSink} writes.
 */
public interface FrameData {
}
