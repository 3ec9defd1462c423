/*
 * tick reads SystemClock.uptimeMillis anew on each call; instances hold no state and share one
 * clock.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

/**
 * A clock that the kit reads at each tick (ClockAdapter): tick gives the milliseconds since boot, not
 * counting deep sleep.
 */
public final class Ticker {
    public final long tick() {
        return SystemClock.uptimeMillis();
    }
}
