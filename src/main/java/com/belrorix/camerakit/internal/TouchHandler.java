/*
 * shouldIntercept decides from the x and y coordinates alone, while onTouch receives the full
 * MotionEvent.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;

/**
 * Takes the touches of the camera view; a handler that intercepts at a point takes the touch there.
 */
public interface TouchHandler {
    void onTouch(MotionEvent motionEvent);

    boolean shouldIntercept(float x, float y);
}
