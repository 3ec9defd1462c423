package com.belrorix.camerakit.internal;

/**
 * An area of the frame (FullFrame: the whole frame).
 */
public abstract class FrameArea {
}
