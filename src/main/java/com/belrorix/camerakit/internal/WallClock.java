/*
 * A single shared instance reads System.currentTimeMillis, which moves when the device clock is
 * changed, and converts it to the requested unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The time of day (since the epoch): for timestamps.
 */
public final class WallClock implements Clock {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
