/*
 * Value pair of a business metric and its server event. The timestamp comes from the business
 * metric, and equality and hashing cover both fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MetricEventWrapper implements TimestampedEvent {
    public final BusinessMetric businessMetric;
    public final ServerEvent serverEvent;

    public MetricEventWrapper(BusinessMetric businessMetric, ServerEvent serverEvent) {
        this.businessMetric = businessMetric;
        this.serverEvent = serverEvent;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (!(other instanceof MetricEventWrapper)) {
                result = false;
            } else {
                // Two wrappers are equal only when both the business metric and the server event
                // are equal, with nulls compared by areEqual.
                if (!Intrinsics.areEqual(this.businessMetric, ((MetricEventWrapper) other).businessMetric)) {
                    result = false;
                } else {
                    result = Intrinsics.areEqual(this.serverEvent, ((MetricEventWrapper) other).serverEvent);
                }
            }
        }
        return result;
    }

    @Override
    public final long getTimestamp() {
        return this.businessMetric.getTimestamp();
    }

    @Override
    public final int hashCode() {
        int metricHash = this.businessMetric.hashCode();
        // Standard 31-based combination: metric hash 2 and event hash 5 give 2 * 31 + 5 = 67.
        // hashCode is called directly on both fields, so both must be non-null here.
        return this.serverEvent.hashCode() + metricHash * 31;
    }

    @Override
    public final String toString() {
        return "Wrapper(businessMetric=" + this.businessMetric + ", serverEvent=" + this.serverEvent + ")";
    }
}
