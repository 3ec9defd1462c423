package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTurnedOnEvent extends ElapsedTime {
    public final FilterInfo filterInfo;
    public final long elapsedRealTimeNanos;
    public final long currentTimeMillis;

    public FilterTurnedOnEvent(FilterInfo filterInfo, long j, long j2) {
        super(filterInfo.id);
        this.filterInfo = filterInfo;
        this.elapsedRealTimeNanos = j;
        this.currentTimeMillis = j2;
    }

    @Override
    public final long getNanos() {
        return this.elapsedRealTimeNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterTurnedOnEvent)) {
            return false;
        }
        FilterTurnedOnEvent filterTurnedOnEvent = (FilterTurnedOnEvent) obj;
        if (!Intrinsics.areEqual(this.filterInfo, filterTurnedOnEvent.filterInfo)) {
            return false;
        }
        if (this.elapsedRealTimeNanos != filterTurnedOnEvent.elapsedRealTimeNanos) {
            return false;
        }
        return this.currentTimeMillis == filterTurnedOnEvent.currentTimeMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.currentTimeMillis) + HashCodes.mix(this.filterInfo.hashCode() * 31, this.elapsedRealTimeNanos, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TurnedOn(filterInfo=");
        sb.append(this.filterInfo);
        sb.append(", elapsedRealTimeNanos=");
        sb.append(this.elapsedRealTimeNanos);
        sb.append(", currentTimeMillis=");
        return fj5.a(sb, this.currentTimeMillis, ')');
    }
}
