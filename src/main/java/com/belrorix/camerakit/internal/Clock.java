/*
 * Callers pick the unit on each call, so one clock serves any TimeUnit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A source of the current time (UptimeClock, WallClock): now gives it in the unit asked for.
 */
public interface Clock {
    long now(TimeUnit unit);
}
