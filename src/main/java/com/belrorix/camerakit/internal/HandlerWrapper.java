/*
 * Holds one Android Handler in a final field, giving it its own type.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

/**
 * A handler, as the kit's components hold it.
 */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
