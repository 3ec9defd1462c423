package com.belrorix.camerakit.internal;

/**
 * The lens core's scheduler over the native renderer: holds the core manager, the marker its
 * operations share, whether components are built directly, and whether it is released.
 */
public final class AssetScheduler {
    public final CoreManagerHolder coreHolder;
    public final Marker marker;
    public final boolean direct;
    public volatile boolean released;
    public volatile long scheduledTimestamp;

    public AssetScheduler(CoreManagerHolder coreHolder, Marker marker, boolean direct) {
        this.coreHolder = coreHolder;
        this.marker = marker;
        this.direct = direct;
    }

    /** Takes the timestamp a deferred task hands back. */
    public static void runScheduled(AssetScheduler scheduler, long timestamp) {
        scheduler.scheduledTimestamp = timestamp;
    }
}
