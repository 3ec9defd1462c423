/*
 * Adds frame rate, width and height to the data every Quality gives.
 */
package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * A quality of a video track.
 */
public interface VideoQuality extends Quality {
    double getFrameRate();

    int getHeight();

    int getWidth();
}
