/*
 * Carries the playback position at which the player paused.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the player is paused.
 */
public interface PauseEvent extends PlayerEvent<PauseEvent> {
    double getCurrentTime();
}
