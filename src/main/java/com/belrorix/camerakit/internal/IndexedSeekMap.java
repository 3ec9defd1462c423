/*
 * Media3 SeekMap that reports the stream as seekable and estimates a byte offset for any requested
 * time from the data size, first and last frame times and average bitrate.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class IndexedSeekMap implements SeekMap {

    public final TimestampMapper dataSource;
    public final long durationUs;
    public final long dataSize;
    public final long firstFrameUs;
    public final long lastFrameUs;
    public final long averageBitrate;

    public IndexedSeekMap(
            TimestampMapper dataSource,
            long durationUs,
            long dataSize,
            long firstFrameUs,
            long lastFrameUs,
            long averageBitrate
    ) {
        this.dataSource = dataSource;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.firstFrameUs = firstFrameUs;
        this.lastFrameUs = lastFrameUs;
        this.averageBitrate = averageBitrate;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The time goes through dataSource.map before estimating, and the estimate spans byte 0 to
        // dataSize; the point keeps the caller's timeUs, not the mapped value.
        SeekPoint seekPoint = new SeekPoint(
                timeUs,
                SeekPositionEstimator.estimate(
                        this.dataSource.map(timeUs),
                        0L,
                        this.dataSize,
                        this.firstFrameUs,
                        this.lastFrameUs,
                        this.averageBitrate
                )
        );
        // Returning the same point as both entries gives one exact seek target instead of a
        // bracketing pair.
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
