/*
 * Runnable adapter that, when run, cancels the cancellable held by the given task.
 */
package com.belrorix.camerakit.internal;

public final class CancelRunnable implements Runnable {
    public final CancellableTask task;

    public CancelRunnable(CancellableTask task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.cancellable.cancel();
    }
}
