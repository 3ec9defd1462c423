package com.valsafen.android.internal.metrics;

import com.valsafen.android.api.metrics.BufferedSegments;

/**
 * An object with information on how many segments are buffered.
 */
public class BufferedSegmentsImpl implements BufferedSegments {

    private final long amountOfBufferedAudioSegments;
    private final long amountOfBufferedVideoSegments;

    /**
     * Counts are stored as given with no range check.
     */
    public BufferedSegmentsImpl(long amountOfBufferedAudioSegments, long amountOfBufferedVideoSegments) {
        this.amountOfBufferedAudioSegments = amountOfBufferedAudioSegments;
        this.amountOfBufferedVideoSegments = amountOfBufferedVideoSegments;
    }

    /**
     * How many audio segments are buffered
     * @return the amount of buffered audio segments
     */
    @Override
    public long getAmountOfBufferedAudioSegments() {
        return amountOfBufferedAudioSegments;
    }

    /**
     * How many video segments are buffered
     * @return the amount of buffered video segments
     */
    @Override
    public long getAmountOfBufferedVideoSegments() {
        return amountOfBufferedVideoSegments;
    }

    /**
     * Used when a MetricsImpl containing this object is turned into a string.
     */
    @Override
    public String toString() {
        return "BufferedSegments{" +
               "amountOfBufferedAudioSegments=" + amountOfBufferedAudioSegments +
               ", amountOfBufferedVideoSegments=" + amountOfBufferedVideoSegments +
               '}';
    }
}
