/*
 * Lazily creates a DeviceMotionTracker on the first invoke and stores it in the shared holder, so
 * later calls, and other users of that holder, get the same tracker.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.looksery.sdk.DeviceMotionTracker;

public final class LazyDeviceMotionTracker extends Lambda implements Function0 {
    public final TrackerHolder trackerHolder;
    public final TrackerFactory trackerFactory;

    public LazyDeviceMotionTracker(TrackerHolder trackerHolder2, TrackerFactory trackerFactory2) {
        super(0);
        this.trackerHolder = trackerHolder2;
        this.trackerFactory = trackerFactory2;
    }

    @Override
    public final Object invoke() {
        DeviceMotionTracker it = (DeviceMotionTracker) this.trackerHolder.tracker;
        // A null field means no tracker exists yet; the factory result is stored before it is
        // returned.
        if (it == null) {
            it = this.trackerFactory.create();
            this.trackerHolder.tracker = it;
        }
        return it;
    }
}
