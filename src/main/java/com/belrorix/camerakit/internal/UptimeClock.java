/*
 * A single shared instance converts SystemClock.uptimeMillis into the unit asked for.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * The time since boot, not counting deep sleep: for measuring how long something takes.
 */
public final class UptimeClock implements Clock {
    public static final UptimeClock INSTANCE = new UptimeClock();

    @Override
    public long now(TimeUnit unit) {
        // TimeUnit.convert truncates toward zero: an uptime of 2500 ms read in SECONDS gives 2.
        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }
}
