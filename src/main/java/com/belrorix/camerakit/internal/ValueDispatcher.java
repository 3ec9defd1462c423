/*
 * Runnable that passes the stored value to emitter.callback.onValue, reading the callback only
 * when it runs.
 */
package com.belrorix.camerakit.internal;

public final class ValueDispatcher implements Runnable {
    public final ValueEmitter emitter;
    public final Object value;

    public ValueDispatcher(ValueEmitter emitter, Object value) {
        this.emitter = emitter;
        this.value = value;
    }

    @Override
    public void run() {
        this.emitter.callback.onValue(this.value);
    }
}
