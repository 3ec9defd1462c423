/*
 * Emulates a playback rate of zero on top of the base controller. While the rate is 0 the player
 * is held paused, and a play request is only remembered in fakePaused. When a nonzero rate is set
 * again, a remembered play resumes the player. After every play, pause or rate change,
 * updatePaused compares the effective paused state with the previous one and sends at most one
 * play or pause event.
 */
package com.valsafen.android.internal.exoplayer.mediaController;

import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.bridge.events.ExoPlayerEventForwarder;

public class ExoMediaControllerWithPlaybackRateZero extends BaseExoMediaController {

    /**
     * True when playback is wanted but held back because the rate is 0; such a state counts as
     * playing and as not paused.
     */
    private boolean fakePaused = false;
    /**
     * Starts true so that the first move into a playing state sends a play event.
     */
    private boolean lastPaused = true;
    private float currentPlaybackRate = 1;


    public ExoMediaControllerWithPlaybackRateZero(TheoExoPlayer player) {
        super(player);
    }

    private
    void updatePaused() {
        boolean wasPaused = lastPaused;
        // Paused only when neither the player nor a held-back play request wants playback.
        boolean isPaused = !player.getPlayWhenReady() && !fakePaused;
        lastPaused = isPaused;

        if (wasPaused && !isPaused) { // play event if you were previously paused before
            ExoPlayerEventForwarder eventForwarder = this.eventForwarder;
            if (eventForwarder != null) {
                eventForwarder.onPlay();
            }
        } else if (!wasPaused && isPaused) { // pause event if you were previously not paused before
            ExoPlayerEventForwarder eventForwarder = this.eventForwarder;
            if (eventForwarder != null) {
                eventForwarder.onPause();
            }
        }
    }


    @Override
    public boolean isPlaying() {
        return super.isPlaying() || fakePaused;
    }

    @Override
    public void pause() {
        if (currentPlaybackRate == 0) {
            fakePaused = false;
        } else {
            super.pause();
        }
        updatePaused();
    }

    @Override
    public void play() {
        if (currentPlaybackRate == 0) {
            fakePaused = true;
        } else {
            super.play();
        }
        updatePaused();
    }

    @Override
    public void setPlaybackRate(float playbackRate) {
        if (playbackRate == 0) {
            // Keeps any pending play: playing at rate 1 and then setting rate 0 gives fakePaused
            // true with the player paused, so updatePaused sees no change and sends no pause
            // event.
            fakePaused = player.getPlayWhenReady() || fakePaused;
            super.pause();
        } else {
            if (fakePaused) {
                super.play();
                fakePaused = false;
            }
            // Applied after the held-back play resumes, so the player starts at the new rate.
            super.setPlaybackRate(playbackRate);
        }
        currentPlaybackRate = playbackRate;
        updatePaused();
    }
}
