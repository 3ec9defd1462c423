/*
 * Carries the playback position when the player leaves the paused state.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the player leaves the paused state.
 */
public interface PlayEvent extends PlayerEvent<PlayEvent> {
    double getCurrentTime();
}
