package com.belrorix.camerakit.internal;

/**
 * The stream that a {@link FrameSink} writes into.
 */
public interface Stream {
}
