/*
 * The tracker field is mutable and stays null until something assigns it.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.DeviceMotionTracker;

/**
 * Holds the device motion tracker once it is made.
 */
public final class TrackerHolder {
    public DeviceMotionTracker tracker;
}
