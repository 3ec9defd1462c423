/*
 * Immutable holder of the three inputs that a display-rotation calculation reads, and it computes
 * nothing itself. It keeps the context as given, so the context stays reachable for as long as
 * this holder is.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

/**
 * What the display rotation of a camera's image depends on: the context whose display shows it, the camera
 * sensor's orientation in degrees and whether the camera faces the user.
 */
public final class CameraInfo {
    public final Context context;
    public final int orientation;
    public final boolean frontFacing;

    public CameraInfo(Context context, int orientation, boolean frontFacing) {
        this.context = context;
        this.orientation = orientation;
        this.frontFacing = frontFacing;
    }
}
