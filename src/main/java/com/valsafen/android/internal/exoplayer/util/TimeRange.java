/*
 * Immutable start and end TimeUnit pair, built from microseconds (scale 1e6) or from seconds
 * (scale 1). Equality and hashing use both bounds through TimeUnit's scale-aware equals and
 * hashCode. Ordering uses only the truncated start, so two ranges with equal starts compare as 0
 * whatever their ends.
 */
package com.valsafen.android.internal.exoplayer.util;

import androidx.annotation.NonNull;

public class TimeRange implements Comparable<TimeRange>{

    private final TimeUnit startUs;

    private final TimeUnit endUs;

    protected TimeRange(TimeUnit startUs, TimeUnit endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public static TimeRange fromMicroSeconds(long startUs, long endUs) {
        return new TimeRange(new TimeUnit(startUs, 1e6), new TimeUnit(endUs, 1e6));
    }

    public static TimeRange fromSeconds(double startS, double endS) {
        return new TimeRange(new TimeUnit(startS, 1), new TimeUnit(endS, 1));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeRange timeRange = (TimeRange) o;
        return startUs.equals(timeRange.startUs) && endUs.equals(timeRange.endUs);
    }

    /**
     * Difference of the truncated bounds; for example, fromMicroSeconds(100, 350) gives 250.
     */
    public long getDurationUs() {
        return getEndUsInLong() - getStartUsInLong();
    }

    public TimeUnit getEndUs() {
        return endUs;
    }

    public long getEndUsInLong() {
        return (long) (endUs).time;
    }

    public TimeUnit getStartUs() {
        return startUs;
    }

    public long getStartUsInLong() {
        return (long) (startUs).time;
    }

    @Override
    public int hashCode() {
        // Combines both bound hashes, so ranges that are equal under equals hash alike.
        return startUs.hashCode() * 31 + endUs.hashCode();
    }

    @Override
    public String toString() {
        return "TimeRange{" +
                "startUs=" + startUs.time +
                ", endUs=" + endUs.time +
                '}';
    }

    @Override
    public int compareTo(@NonNull TimeRange other) {
        // Ends are ignored, so [5,10] and [5,99] compare as 0 even though equals returns false for
        // them.
        if(getStartUsInLong() == other.getStartUsInLong()) {
            return 0;
        } else if(getStartUsInLong() < other.getStartUsInLong()) {
            return -1;
        } else {
            return 1;
        }
    }

}
