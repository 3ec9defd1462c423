/*
 * Computes a rotation angle in the range 0 to 359 from two inputs: the camera's orientation and
 * the rotation reported for the camera's display. The direction of the combination depends on
 * whether the camera faces front.
 */
package com.belrorix.camerakit.internal;

import android.view.Display;

import java.util.Comparator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayRotationProvider extends Lambda implements Function0 {
    public final CameraInfo cameraInfo;

    public DisplayRotationProvider(CameraInfo info) {
        super(0);
        this.cameraInfo = info;
    }

    @Override
    public final Object invoke() {
        Display display = DisplayHelper.getDisplay(this.cameraInfo.context);
        int rotation;
        // Without a display the rotation counts as 0, so the result is the orientation taken mod
        // 360.
        if (display != null) {
            rotation = DisplayHelper.getRotation(display);
        } else {
            rotation = 0;
        }
        CameraInfo info = this.cameraInfo;
        int orientation = info.orientation;
        boolean frontFacing = info.frontFacing;
        Comparator order = Comparator.naturalOrder();
        // Back camera: orientation minus rotation, plus 360 to keep the value non-negative. Front
        // camera: the sum. Orientation 270 with rotation 90 gives (270-90+360)%360 = 180 for the
        // back camera and (270+90)%360 = 0 for the front one.
        return !frontFacing ? (orientation - rotation + 360) % 360 : (orientation + rotation) % 360;
    }
}
