/*
 * Carries the playback position when playback is ready to start.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when playback is ready to start after having been paused or delayed.
 */
public interface PlayingEvent extends PlayerEvent<PlayingEvent> {
    double getCurrentTime();
}
