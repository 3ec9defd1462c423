/*
 * One shared instance stands for the paused state, so it can be compared by reference.
 */
package com.belrorix.camerakit.internal;

/**
 * The lifecycle state in which the camera is paused.
 */
public final class PausedLifecycle extends AbstractCodec {
    public static final PausedLifecycle INSTANCE = new PausedLifecycle();
}
