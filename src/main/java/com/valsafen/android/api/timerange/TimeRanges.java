/*
 * Gives ranges two ways: by index below length(), or as TimeRange objects through iteration.
 */
package com.valsafen.android.api.timerange;

/**
 * A list of time ranges (buffered, played, seekable), in seconds.
 */
public interface TimeRanges extends Iterable<TimeRange> {
    double getStart(int index);

    double getEnd(int index);

    int length();
}
