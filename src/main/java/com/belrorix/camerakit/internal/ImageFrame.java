/*
 * Extends the public image input frame with raw access to the bytes and the pixel size.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.nio.ByteBuffer;

/**
 * A still image in NV21 bytes (a buffer) with its size, as {@link FaceFrameUtils} and {@link SingleFrameInput} read it;
 * the frame that {@link SingleFrameInput} reads out.
 */
public interface ImageFrame extends ImageProcessor.Input.Frame {
    ByteBuffer getData();

    int getWidth();

    int getHeight();
}
