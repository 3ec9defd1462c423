/*
 * An empty abstract subclass of CameraKitCore that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCameraKitBase extends CameraKitCore {
}
