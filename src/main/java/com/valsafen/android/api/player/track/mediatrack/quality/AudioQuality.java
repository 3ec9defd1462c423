/*
 * Adds the audio sampling rate to the data every Quality gives.
 */
package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * A quality of an audio track.
 */
public interface AudioQuality extends Quality {
    long getAudioSamplingRate();
}
