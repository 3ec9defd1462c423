package com.valsafen.android.internal.exoplayer.mediaController;

import com.valsafen.android.internal.exoplayer.bridge.ExoMediaSource;

/**
 * Definition of the controls that the ExoMediaController implementations must support.
 *
 * <p>
 * These are commands that the JavaScript API defines for the media controls, like 'play', 'pause' and 'seek'.
 *
 */
public interface ExoMediaController {

    /**
     * Must be called only after setAllEventListener, because the base implementation dereferences
     * the forwarder.
     */
    void clearAllEventListener();

    long getCurrentTimeInMs();
    /**
     * Duration in milliseconds, or 0 when it is unknown.
     */
    long getDuration();
    float getVolume();

    boolean isEnded();
    boolean isPlaying();

    void pause();
    void play();
    void reset();
    /**
     * The time is in milliseconds, like getCurrentTimeInMs.
     */
    void seek(long time);

    void setAllEventListener(int id);
    void setDrmOffline(String licenseRequestHeaders, String laUrl);
    void setDrmOnline(String certificateUrl);
    void setPlaybackRate(float playbackRate);
    void setVolume(float volume);
    void unload();

    /**
     * Returns the {@link ExoMediaSource} that the ExoPlayer should play.
     *
     * @return      The {@link ExoMediaSource} to play or null.
     */
    ExoMediaSource prepareMediaSource();
}
