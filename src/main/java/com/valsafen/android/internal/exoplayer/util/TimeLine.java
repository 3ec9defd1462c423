/*
 * Keeps time ranges in a TreeMap keyed by each range's start, truncated to a long, so iteration
 * runs in start order. insert adds a range or replaces the one with the same start. get finds the
 * range that holds a time point. getRemovableRange collects the leading ranges that end within a
 * given range. indexOf gives a range's position in start order.
 */
package com.valsafen.android.internal.exoplayer.util;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TimeLine {

    private TreeMap<Long, TimeRange> timeRanges = new TreeMap<>();

    /**
     * Takes the last range starting at or before start. If that range ends at or before start, the
     * point lies in a gap, and the next range is returned only when start+duration passes its
     * start. Example: with ranges [0,10] and [20,30], start 15 and duration 10 gives [20,30]
     * because 25 > 20, while duration 5 gives null. If no range starts at or before start, the
     * result is null.
     */
    private Map.Entry<Long, TimeRange> getContainingEntry(long start, long duration) {
        Map.Entry<Long, TimeRange> remove = timeRanges.floorEntry(start);
        if (remove != null && remove.getValue().getEndUsInLong() <= start) {
            Map.Entry<Long, TimeRange> ceiling = timeRanges.ceilingEntry(start);
            if (ceiling != null && (new TimeUnit(start + duration, 1000000).greaterThan(ceiling.getValue().getStartUs()))) {
                return ceiling;
            }
            return null;
        }
        return remove;
    }

    public void clear() {
        timeRanges.clear();
    }

    public TimeRange get(long start) {
        // With duration 0 the gap fallback can never match, because the ceiling range starts at or
        // after start, so only a range that holds start is returned.
        return get(start, 0);
    }

    public TimeRange get(long start, long duration) {
        Map.Entry<Long, TimeRange> found = getContainingEntry(start, duration);
        return found != null ? found.getValue() : null;
    }

    /**
     * Requires a non-empty timeline: lastEntry returns null on an empty map, and getValue would
     * then throw.
     */
    public TimeRange getLastTimeRange() {
        return timeRanges.lastEntry().getValue();
    }

    public TreeMap<Long, TimeRange> getRemovableRange(TimeRange toRemove) {
        TreeMap<Long, TimeRange> removable = new TreeMap<>();
        Long floorKey = timeRanges.floorKey(toRemove.getStartUsInLong());
        if (floorKey != null) {
            // Walks every key from the earliest, not from floorKey, and stops at the first range
            // ending after toRemove's end. Example: with [0,10], [10,20] and [20,30], removing
            // [10,20] collects [0,10] and [10,20], then stops at [20,30].
            for (Long key : timeRanges.navigableKeySet()) {
                TimeRange range = timeRanges.get(key);
                // skip ranges that span across the floor key
                if (range.getStartUsInLong() < floorKey && range.getEndUsInLong() > floorKey) {
                    continue;
                }
                if (range.getEndUsInLong() <= toRemove.getEndUsInLong()) {
                    removable.put(key, range);
                } else {
                    break;
                }
            }
        }
        return removable;
    }

    public ArrayList<TimeRange> getTimeRangesList() {
        return new ArrayList<>(timeRanges.values());
    }

    /**
     * Linear scan using equals, which compares both bounds; returns the position in start order,
     * or -1 when absent.
     */
    public int indexOf(TimeRange timeRange) {
        int index = 0;
        for (Map.Entry<Long, TimeRange> range: timeRanges.entrySet()) {
            if (range.getValue().equals(timeRange)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void insert(TimeRange interval) {
        timeRanges.put(interval.getStartUsInLong(), interval);
    }

    public TimeRange remove(Long key) {
        return timeRanges.remove(key);
    }
}
