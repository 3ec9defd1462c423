package com.valsafen.android.internal.metrics;

import androidx.annotation.NonNull;

import com.valsafen.android.api.metrics.BufferedSegments;
import com.valsafen.android.api.metrics.Metrics;

/**
 * Playback metrics: buffered segments, corrupted and dropped video frames, the bandwidth estimate
 * and the number of bytes loaded.
 */
public class MetricsImpl implements Metrics {

    private final BufferedSegmentsImpl bufferedSegments;
    private final long corruptedVideoFrames;
    private final double currentBandwidthEstimate;
    private final long droppedVideoFrames;
    private final long totalBytesLoaded;

    /**
     * Values are stored as given; Gson fills fields directly rather than calling this constructor.
     */
    public MetricsImpl(BufferedSegmentsImpl bufferedSegments, long corruptedVideoFrames, double currentBandwidthEstimate, long droppedVideoFrames, long totalBytesLoaded) {
        this.bufferedSegments = bufferedSegments;
        this.corruptedVideoFrames = corruptedVideoFrames;
        this.currentBandwidthEstimate = currentBandwidthEstimate;
        this.droppedVideoFrames = droppedVideoFrames;
        this.totalBytesLoaded = totalBytesLoaded;
    }

    /**
     * An object with information on how many segments are buffered.
     */
    @NonNull
    @Override
    public BufferedSegments getBufferedSegments() {
        // Marked non-null, yet null if the JSON has no bufferedSegments field.
        return bufferedSegments;
    }

    /**
     * The number of corrupted video frames.
     * @return the amount of corrupted video frames
     */
    @Override
    public long getCorruptedVideoFrames() {
        return corruptedVideoFrames;
    }

    /**
     * The current bandwidth estimate.
     * @return the current bandwidth estimate
     */
    @Override
    public double getCurrentBandwidthEstimate() {
        return currentBandwidthEstimate;
    }

    /**
     * The number of dropped video frames.
     * @return the amount of dropped video frames
     */
    @NonNull
    @Override
    public Long getDroppedVideoFrames() {
        return droppedVideoFrames;
    }

    /**
     * The total number of bytes loaded/downloaded by the media platform so far.
     * @return the total number of bytes loaded/downloaded
     */
    @Override
    public long getTotalBytesLoaded() {
        return totalBytesLoaded;
    }

    /**
     * Nested segment counts print through BufferedSegmentsImpl.toString.
     */
    @Override
    public String toString() {
        return "Metrics{" +
                "bufferedSegments=" + bufferedSegments +
                ", corruptedVideoFrames=" + corruptedVideoFrames +
                ", currentBandwidthEstimate=" + currentBandwidthEstimate +
                ", droppedVideoFrames=" + droppedVideoFrames +
                ", totalBytesLoaded=" + totalBytesLoaded +
                '}';
    }
}
