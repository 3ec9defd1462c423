/*
 * Deferred task that passes its stored owner and timestamp to AssetScheduler.runScheduled when
 * run, so the scheduled time travels with the task.
 */
package com.belrorix.camerakit.internal;

public final class TimedRunnable implements Runnable {
    public final long timestamp;
    public final AssetScheduler owner;

    public TimedRunnable(AssetScheduler assetScheduler, long timestamp) {
        this.owner = assetScheduler;
        this.timestamp = timestamp;
    }

    @Override public final void run() {
        AssetScheduler.runScheduled(this.owner, this.timestamp);
    }
}
