package com.belrorix.camerakit.internal;

/**
 * The lifecycle state in which the camera is resumed.
 */
public final class ResumedLifecycle extends AbstractCodec {
    public static final ResumedLifecycle INSTANCE = new ResumedLifecycle();
}
