/*
 * Abstract measurement tied to a clock identifier. Subclasses supply nanoseconds, and toMillis
 * truncates them, so 1999999 ns reads as 1 ms.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public abstract class ElapsedTime extends TimeMeasurement {
    public final AssetId clock;

    public ElapsedTime(AssetId clock) {
        this.clock = clock;
    }

    public abstract long getNanos();

    public final AssetId getClock() {
        return this.clock;
    }

    public final long toMillis() {
        return TimeUnit.NANOSECONDS.toMillis(getNanos());
    }
}
