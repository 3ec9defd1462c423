package com.belrorix.camerakit.internal;

import com.looksery.sdk.DeviceMotionTracker;

/**
 * Makes the device motion tracker.
 */
public interface TrackerFactory {
    DeviceMotionTracker create();
}
