/*
 * Media3 timeline that joins several child timelines end to end. The constructor walks the holders
 * once and records each child's timeline and uid. It also records the window and period totals
 * reached before that child, which become the child's first global indices. Lookups by global
 * window or period index binary-search those prefix arrays, and lookups by uid go through a hash
 * map. No state changes after construction.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {
    public final HashMap uidToIndex;
    public final Object[] uids;
    public final int windowCount;
    public final int periodCount;
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final Timeline[] timelines;

    public ConcatenatedTimeline(ArrayList list, ShuffleOrder shuffleOrder) {
        // Builds a non-atomic timeline; the given shuffle order decides the order of the children
        // in shuffle mode.
        super(false, shuffleOrder);
        int index = 0;
        int periodTotal = 0;
        int size = list.size();
        this.firstPeriodIndices = new int[size];
        this.firstWindowIndices = new int[size];
        this.timelines = new Timeline[size];
        this.uids = new Object[size];
        this.uidToIndex = new HashMap<Object, Integer>();
        int windowTotal = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TimelineHolder timelineHolder = (TimelineHolder)it.next();
            this.timelines[index] = timelineHolder.getTimeline();
            // Each child's first index is the running total before it is added: children with 2, 0
            // and 3 windows get 0, 2 and 2.
            this.firstWindowIndices[index] = windowTotal;
            this.firstPeriodIndices[index] = periodTotal;
            windowTotal += this.timelines[index].getWindowCount();
            periodTotal += this.timelines[index].getPeriodCount();
            this.uids[index] = timelineHolder.getUid();
            // A duplicate uid overwrites the earlier map entry, so a uid lookup returns the later
            // child.
            this.uidToIndex.put(this.uids[index], index);
            ++index;
        }
        this.windowCount = windowTotal;
        this.periodCount = periodTotal;
    }

    @Override
    public Timeline getTimelineByChildIndex(int index) { // 获取 时间线
        return this.timelines[index];
    }

    @Override
    public int getPeriodCount() { // 阶段数
        return this.periodCount;
    }

    @Override
    public int getWindowCount() { // 窗口数
        return this.windowCount;
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
        int[] indices = this.firstPeriodIndices;
        // Searching for index + 1 and landing just before it returns the last child whose first
        // index is at most periodIndex, which skips empty children that share a first index. With
        // first indices [0, 2, 2] and periodIndex 1, the target 2 is found, the loop steps back
        // past both 2s and returns child 0; periodIndex 2 gives target 3, binarySearch returns -4
        // and -(-4 + 2) = 2.
        int target = periodIndex + 1;
        int sdkInt = Util.SDK_INT;
        int found = Arrays.binarySearch(indices, target);
        if (found < 0) {
            found = -(found + 2);
        } else {
            // Step back past every entry equal to the target.
            while (--found >= 0 && indices[found] == target) {
            }
        }
        return found;
    }

    @Override
    public int getChildIndexByChildUid(Object object) {
        Integer childIndex = (Integer)this.uidToIndex.get(object);
        // An unknown uid gives -1 instead of an exception.
        if (childIndex == null) {
            return -1;
        }

        return childIndex.intValue();
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
        int[] indices = this.firstWindowIndices;
        // Same search as the period lookup, run over the first window indices.
        int target = windowIndex + 1;
        int sdkInt = Util.SDK_INT;
        int found = Arrays.binarySearch(indices, target);
        if (found < 0) {
            found = -(found + 2);
        } else {
            // Step back past every entry equal to the target.
            while (--found >= 0 && indices[found] == target) {
            }
        }
        return found;
    }

    @Override
    public Object getChildUidByChildIndex(int index) {
        // An index outside 0 to child count - 1 throws ArrayIndexOutOfBoundsException here and in
        // the other index getters.
        return this.uids[index];
    }

    @Override
    public int getFirstPeriodIndexByChildIndex(int periodIndex) {
        return this.firstPeriodIndices[periodIndex];
    }

    @Override
    public int getFirstWindowIndexByChildIndex(int index) {
        return this.firstWindowIndices[index];
    }
}
