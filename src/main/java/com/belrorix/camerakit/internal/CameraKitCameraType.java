/*
 * No fields; ordinal() gives FRONT 0 and BACK 1.
 */
package com.belrorix.camerakit.internal;

/**
 * The camera a lens analytics event happened on.
 */
public enum CameraKitCameraType {
    CAMERA_KIT_CAMERA_TYPE_FRONT,
    CAMERA_KIT_CAMERA_TYPE_BACK
}
