/*
 * Read-only view over a list of start/end ranges, built either from a list or by copying each
 * index of the core player's ranges. getStart and getEnd index straight into the list, so an
 * out-of-range index throws from List.get.
 */
package com.valsafen.android.internal.timerange;

import androidx.annotation.NonNull;

import com.valsafen.android.api.timerange.TimeRange;
import com.valsafen.android.api.timerange.TimeRanges;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimeRangesImpl implements TimeRanges {

    @NonNull
    private final List<TimeRangeImpl> timeRanges;

    /**
     * Copies indexes 0 to getLength() - 1; a length of 0 gives an empty list.
     */
    public static TimeRangesImpl fromJsTimeRanges(@NonNull com.valsafen.android.core.player.TimeRanges jsTimeRanges) {
        List<TimeRangeImpl> myTimeRanges = new ArrayList<>();
        for (int i = 0; i < jsTimeRanges.getLength(); i++) {
            myTimeRanges.add(new TimeRangeImpl(jsTimeRanges.getStart(i), jsTimeRanges.getEnd(i)));
        }
        return new TimeRangesImpl(myTimeRanges);
    }

    public TimeRangesImpl(@NonNull List<TimeRangeImpl> timeRanges) {
        this.timeRanges = normalise(timeRanges);
    }

    @Override
    public double getEnd(int index) {
        return timeRanges.get(index).getEnd();
    }

    @Override
    public double getStart(int index) {
        return timeRanges.get(index).getStart();
    }

    @NonNull
    @Override
    public Iterator<TimeRange> iterator() {
        // Iterates over a copy, so removing through the iterator leaves this object unchanged; the
        // copy also widens the element type to TimeRange.
        List<TimeRange> timeRangeList = new ArrayList<>(timeRanges);
        return timeRangeList.iterator();
    }

    @Override
    public int length() {
        return timeRanges.size();
    }

    private List<TimeRangeImpl> normalise(List<TimeRangeImpl> timeRanges) {
        // Overlapping or contiguous ranges are not merged; the list is returned unchanged.
        return timeRanges;
    }

}
