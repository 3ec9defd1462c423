/*
 * One range's start and end, as yielded when the public TimeRanges is iterated.
 */
package com.valsafen.android.api.timerange;

/**
 * A range of media time, in seconds.
 */
public interface TimeRange {
    double getStart();

    double getEnd();
}
