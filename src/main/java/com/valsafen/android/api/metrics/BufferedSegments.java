/*
 * Counts of buffered audio and video segments, returned separately as longs.
 */
package com.valsafen.android.api.metrics;

/**
 * How many audio and video segments the player has buffered.
 */
public interface BufferedSegments {
    long getAmountOfBufferedAudioSegments();

    long getAmountOfBufferedVideoSegments();
}
