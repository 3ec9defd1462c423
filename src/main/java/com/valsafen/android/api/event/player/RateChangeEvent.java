/*
 * Carries the playback rate and the position at which it changed.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the playback rate changes.
 */
public interface RateChangeEvent extends PlayerEvent<RateChangeEvent> {
    double getCurrentTime();

    double getPlaybackRate();
}
