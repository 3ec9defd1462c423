/*
 * Runnable that ends a delayed stream with an error.
 */
package com.belrorix.camerakit.internal;

/**
 * Delivers a DelayedObserver's error to its downstream, then stops its worker.
 */
public final class NoFrameMessage implements Runnable {
    public final DelayedObserver observer;
    public final Throwable error;

    public NoFrameMessage(DelayedObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            this.observer.downstream.onError(this.error);
        } finally {
            this.observer.scheduler.dispose();
        }
    }
}
