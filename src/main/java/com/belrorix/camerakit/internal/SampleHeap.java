/*
 * Holds state for a bounded set of samples: live samples in a list, room for five recycled Sample
 * objects in an array, counters and the current sort order.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Comparator;

public final class SampleHeap {

    /**
     * Sorts samples by ascending index using subtraction; VALUE_ORDER below sorts by ascending
     * value through Float.compare.
     */
    public static final Comparator INDEX_ORDER = (Comparator<Sample>) (first, second) -> first.index - second.index;
    public int nextSampleIndex;
    public int totalWeight;
    public int recycledSampleCount;
    public final int maxCount;
    public final Sample[] recycledSamples;
    public final ArrayList samples;
    public int sortOrder;
    public static final Comparator VALUE_ORDER = (Comparator<Sample>) (first, second) -> Float.compare(first.value, second.value);

    public SampleHeap(int maxCount) {
        this.maxCount = maxCount;
        this.recycledSamples = new Sample[5];
        this.samples = new ArrayList<>();
        this.sortOrder = -1;
    }
}
