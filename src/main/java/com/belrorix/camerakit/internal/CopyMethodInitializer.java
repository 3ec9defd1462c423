/*
 * Stateless no-argument Kotlin lambda, shared through INSTANCE; super(0) sets that arity. Each
 * invoke repeats the reflective lookup instead of caching it.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the method that {@link MotionEventCopier} calls on a copied event to give it the down
 * time of its gesture (MotionEvent's setDownTime); null where the platform does not have it.
 */
public final class CopyMethodInitializer extends Lambda implements Function0 {
    public static final CopyMethodInitializer INSTANCE = new CopyMethodInitializer();

    public CopyMethodInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            // getMethod finds public methods only, so an absent setter lands in the catch and
            // yields null instead of an exception.
            return MotionEvent.class.getMethod("setDownTime", long.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
