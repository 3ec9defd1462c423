package com.belrorix.camerakit.internal;

/**
 * A state of the camera flow, named by its toString ({@link PreviewState} is one).
 */
public abstract class x {
}
