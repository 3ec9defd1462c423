/*
 * Holds the start and end of a single time range, neither of which can change once set.
 */
package com.valsafen.android.internal.timerange;

import com.valsafen.android.api.timerange.TimeRange;

/**
 * One time range; Gson fills its fields from the player's JSON ("start", "end").
 */
public class TimeRangeImpl implements TimeRange {
    private final double start;
    private final double end;

    /**
     * Neither value is checked, so nothing here stops start from being greater than end.
     */
    public TimeRangeImpl(double start, double end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public double getStart() {
        return start;
    }

    @Override
    public double getEnd() {
        return end;
    }
}
