/*
 * A Runnable, run after a delay, that ends a delayed stream downstream.
 */
package com.belrorix.camerakit.internal;

/**
 * Delivers a DelayedObserver's completion to its downstream, once the delay is over, then stops its worker.
 */
public final class GetConfigModel implements Runnable {
    public final DelayedObserver observer;

    public GetConfigModel(DelayedObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        try {
            this.observer.downstream.onComplete();
        } finally {
            this.observer.scheduler.dispose();
        }
    }
}
