/*
 * Touch contract: reports whether overscroll is enabled and whether a given event should be
 * intercepted.
 */
package com.ixsafen.blazesdk.utils.overscroll;

import android.view.MotionEvent;

public interface OverscrollTouchHandler {

    boolean isOverscrollEnabled();

    boolean shouldInterceptTouch(MotionEvent event);

}
