/*
 * Touch handler that ignores every event and never intercepts, available as a shared singleton;
 * onTouch only checks that the event is non-null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;

public final class NoOpTouchListener implements TouchHandler {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
    }

    @Override
    public final boolean shouldIntercept(float x, float y) {
        return false;
    }
}
