/*
 * Snapshot of playback metrics. Dropped frames come back as a non-null boxed Long, while the other
 * counts are primitives.
 */
package com.valsafen.android.api.metrics;

import androidx.annotation.NonNull;

/**
 * The player's playback metrics: buffered segments, frames, bandwidth and bytes loaded.
 */
public interface Metrics {
    @NonNull
    BufferedSegments getBufferedSegments();

    long getCorruptedVideoFrames();

    double getCurrentBandwidthEstimate();

    @NonNull
    Long getDroppedVideoFrames();

    long getTotalBytesLoaded();
}
