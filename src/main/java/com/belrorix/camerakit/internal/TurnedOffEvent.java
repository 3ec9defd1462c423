/*
 * Immutable event recording that a filter was turned off, keyed by the filter's id. It carries an
 * elapsed-realtime timestamp in nanoseconds and a wall-clock time in milliseconds.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class TurnedOffEvent extends ElapsedTime {
    public final FilterInfo filterInfo;
    public final long elapsedRealTimeNanos;
    public final long currentTimeMillis;

    public TurnedOffEvent(FilterInfo filterInfo, long elapsedRealTimeNanos, long currentTimeMillis) {
        // filterInfo must not be null, since its id is read before any field is set.
        super(filterInfo.id);
        this.filterInfo = filterInfo;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public long getNanos() {
        // The elapsed-realtime value is reported as the event's time, not the wall-clock value.
        return this.elapsedRealTimeNanos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TurnedOffEvent)) {
            return false;
        }
        TurnedOffEvent that = (TurnedOffEvent) other;
        return Intrinsics.areEqual(this.filterInfo, that.filterInfo) && this.elapsedRealTimeNanos == that.elapsedRealTimeNanos && this.currentTimeMillis == that.currentTimeMillis;
    }

    @Override
    public int hashCode() {
        // The hash chains filterInfo and both timestamps with multiplier 31, over the same three
        // fields that equals compares.
        return (((this.filterInfo.hashCode() * 31) + Long.hashCode(this.elapsedRealTimeNanos)) * 31) + Long.hashCode(this.currentTimeMillis);
    }

    @Override
    public String toString() {
        return "TurnedOff(filterInfo=" + this.filterInfo + ", elapsedRealTimeNanos=" + this.elapsedRealTimeNanos + ", currentTimeMillis=" + this.currentTimeMillis + ')';
    }
}
