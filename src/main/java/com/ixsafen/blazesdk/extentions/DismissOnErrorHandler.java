/*
 * Adapts a CancelOnce to a Kotlin one-argument function: invoking it with a Throwable cancels the
 * callback and returns Unit.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.utils.models.CancelOnce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissOnErrorHandler implements Function1 {
    public final CancelOnce callback;

    public DismissOnErrorHandler(CancelOnce cancelOnce) {
        this.callback = cancelOnce;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Throwable argument fails this cast before cancel runs.
        Throwable throwable = (Throwable)p1;
        this.callback.cancel();
        return Unit.INSTANCE;
    }
}
