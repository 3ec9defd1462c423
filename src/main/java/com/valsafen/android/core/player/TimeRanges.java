/*
 * The same range data as the public TimeRanges, but with getLength and no iteration.
 */
package com.valsafen.android.core.player;

/**
 * The time ranges as the player's core reports them: their count and each range's start and end,
 * in seconds.
 */
public interface TimeRanges {
    int getLength();

    double getStart(int index);

    double getEnd(int index);
}
