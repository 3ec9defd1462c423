/*
 * Single-method interface, so a lambda can serve as the dispatcher.
 */
package com.belrorix.camerakit.internal;

/**
 * Dispatches its pending events after the given delay (EventDispatchRunnable).
 */
public interface EventDispatcher {
    void dispatch(long delayMillis);
}
