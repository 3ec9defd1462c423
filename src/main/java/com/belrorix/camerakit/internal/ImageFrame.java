package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;

/**
 * A still image in NV21 bytes (a buffer) with its size, as {@link FaceFrameUtils} and {@link SingleFrameInput} read it.
 */
public interface ImageFrame {
    ByteBuffer getData();

    int getWidth();

    int getHeight();
}
