/*
 * Creates an Android Handler on the given Looper with the given callback and returns it wrapped in
 * a HandlerWrapper.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory implements HandlerProvider {
    public final HandlerWrapper createHandler(Looper looper, HandlerCallback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
