/*
 * Handlers made here run their callback on the given looper's thread.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

/**
 * Makes handlers on a looper ({@link HandlerFactory}).
 */
public interface HandlerProvider {
    HandlerWrapper createHandler(Looper looper, HandlerCallback callback);
}
