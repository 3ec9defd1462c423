/*
 * Copies touch events so that each copy's down time is the event time of the most recent
 * ACTION_DOWN this instance has seen, and serves as a Function1 for callers that map events.
 * copyEvent records that time first. On API 34 and later, when the lazy lookup from
 * CopyMethodInitializer yields a method, it copies the event and invokes that method on the copy
 * with the recorded time. Otherwise it rebuilds the event with MotionEvent.obtain. The recorded
 * time is state shared across calls, so events must pass through in order.
 */
package com.belrorix.camerakit.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.os.Build;
import android.view.MotionEvent;

import java.lang.reflect.Method;

/**
 * Copies {@link MotionEvent} instances, setting their down time to the time of the last
 * {@link MotionEvent#ACTION_DOWN} event seen in {@link #lastEventTime}.
 */
public final class MotionEventCopier implements Function1 {
    public final Lazy copyMethodLazy = LazyKt.lazy(CopyMethodInitializer.INSTANCE);
    /**
     * Zero until the first ACTION_DOWN arrives, so copies of earlier events get a down time of 0.
     */
    public long lastEventTime;

    @Override
    public final Object invoke(Object o) {
        return copyEvent((MotionEvent) o);
    }

    public final MotionEvent copyEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded before copying, so the copy of a down event uses that event's own time as
            // its down time.
            lastEventTime = event.getEventTime();
        }

        // Which branch runs depends only on the API level and on whether the lazy lookup returned
        // a method; both branches pass lastEventTime for the copy.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                && ((Method) copyMethodLazy.getValue() != null)) {
            MotionEvent copy = MotionEvent.obtain(event);
            Method copyMethod = (Method) copyMethodLazy.getValue();
            if (copyMethod != null) {
                try {
                    copyMethod.invoke(copy, lastEventTime);
                } catch (Throwable throwable) {
                    // Rethrows whatever invoke raises, such as InvocationTargetException, without
                    // wrapping it.
                    throw sneakyThrow(throwable);
                }
            }
            Intrinsics.checkNotNullExpressionValue(copy, "copy");
            return copy;
        } else {
            // Pointer properties and coordinates are copied into fresh objects, one per pointer,
            // so the rebuilt event carries the same pointers as the source.
            MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[event.getPointerCount()];
            MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[event.getPointerCount()];
            for (int i = 0; i < event.getPointerCount(); i++) {
                MotionEvent.PointerProperties pointerProperty = new MotionEvent.PointerProperties();
                event.getPointerProperties(i, pointerProperty);
                pointerProperties[i] = pointerProperty;
                MotionEvent.PointerCoords pointerCoord = new MotionEvent.PointerCoords();
                event.getPointerCoords(i, pointerCoord);
                pointerCoords[i] = pointerCoord;
            }
            // Uses lastEventTime as the down time and keeps the source's event time, action, meta
            // and button state, precision, device, edge flags, source and flags.
            MotionEvent copy = MotionEvent.obtain(
                    lastEventTime,
                    event.getEventTime(),
                    event.getAction(),
                    event.getPointerCount(),
                    pointerProperties,
                    pointerCoords,
                    event.getMetaState(),
                    event.getButtonState(),
                    event.getXPrecision(),
                    event.getYPrecision(),
                    event.getDeviceId(),
                    event.getEdgeFlags(),
                    event.getSource(),
                    event.getFlags());
            Intrinsics.checkNotNullExpressionValue(copy, "obtain(\n                \u2026event.flags\n            )");
            return copy;
        }
    }

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
