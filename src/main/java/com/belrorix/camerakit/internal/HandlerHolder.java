/*
 * Pairs an Android Handler with a listener that is stored with the type Object.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final Object listener;

    public HandlerHolder(Handler handler2, HandlerListener handlerListener) {
        this.handler = handler2;
        this.listener = handlerListener;
    }
}
