/*
 * Runnable that delivers one delayed item to the downstream.
 */
package com.belrorix.camerakit.internal;

/**
 * Delivers one item of a DelayedObserver to its downstream, once the delay is over.
 */
public final class OnNextTask implements Runnable {
    public final DelayedObserver observer;
    public final Object value;

    public OnNextTask(DelayedObserver observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes the task and forwards the value unchanged.
        this.observer.downstream.onNext(this.value);
    }
}
