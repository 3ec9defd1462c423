/*
 * Interpolates a byte offset for a target time inside a known time and byte range, then backs off
 * and clamps into that range.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.util.Util;

/**
 * Estimates the byte position of a target time between a floor and a ceiling, as media3's binary search seeker
 * does (its own estimate is protected): the bytes per time unit of the range, less one frame and a twentieth.
 */
public abstract class SeekPositionEstimator {
    public static long estimate(long targetTime, long floorTime, long ceilingTime, long floorByte, long ceilingByte,
            long approxBytesPerFrame) {
        // A byte range of one or zero, or a time span under two units, leaves nothing to
        // interpolate; this also avoids dividing by zero.
        if (floorByte + 1 >= ceilingByte || floorTime + 1 >= ceilingTime) {
            return floorByte;
        }
        float bytesPerTimeUnit = (float) (ceilingByte - floorByte) / (ceilingTime - floorTime);
        long bytesToSkip = (long) ((targetTime - floorTime) * bytesPerTimeUnit);
        // Example: times 0 to 1000, bytes 0 to 10000, target 500, frame 100 give rate 10, skip
        // 5000, position 5000 - 100 - 250 = 4650.
        long position = floorByte + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
        // Clamps to floorByte through ceilingByte - 1, so a target before floorTime yields
        // floorByte.
        return Util.constrainValue(position, floorByte, ceilingByte - 1);
    }
}
