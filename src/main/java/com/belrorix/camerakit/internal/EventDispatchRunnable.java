/*
 * Runnable that, when run, passes its stored millisecond delay to the target dispatcher's dispatch
 * method.
 */
package com.belrorix.camerakit.internal;

public final class EventDispatchRunnable implements Runnable {

    public final EventDispatcher target;
    public final long delayMillis;

    public EventDispatchRunnable(EventDispatcher target, long delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        this.target.dispatch(this.delayMillis);
    }
}
