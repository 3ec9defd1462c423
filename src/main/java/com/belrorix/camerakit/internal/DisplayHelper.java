/*
 * Looks up the default display and turns its rotation constant into degrees.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

/**
 * The default display of a context and its rotation in degrees.
 */
public final class DisplayHelper {
    private DisplayHelper() {
    }

    public static Display getDisplay(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Null when the context has no display service, so callers must check it before calling
        // getRotation.
        return displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    public static int getRotation(Display display) {
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            // ROTATION_0 and any unlisted value both give 0; for example, ROTATION_180 gives 180.
            default:
                return 0;
        }
    }
}
