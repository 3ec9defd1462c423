/*
 * Mapper that ignores its numeric input and returns the current tick of the given clock.
 */
package com.belrorix.camerakit.internal;

public final class ClockAdapter implements Mapper {
    public final Ticker uptimeClock;

    public ClockAdapter(Ticker ticker) {
        this.uptimeClock = ticker;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.uptimeClock.tick();
    }
}
