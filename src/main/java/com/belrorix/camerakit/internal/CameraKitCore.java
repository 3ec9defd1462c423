package com.belrorix.camerakit.internal;

/**
 * Base of the camera kit's core classes (AbstractCameraKitBase).
 */
public abstract class CameraKitCore {
}
