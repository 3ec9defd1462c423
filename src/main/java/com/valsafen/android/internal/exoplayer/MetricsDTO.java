/*
 * Carries one playback metric, the dropped video frame count, fixed at construction.
 */
package com.valsafen.android.internal.exoplayer;

public class MetricsDTO {
    public final int droppedVideoFrames;

    public MetricsDTO(int droppedVideoFrames) {
        this.droppedVideoFrames = droppedVideoFrames;
    }
}
