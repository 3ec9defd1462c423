/*
 * Carries the playback position, as a double, when playback can resume.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the player can resume playback of the media data.
 */
public interface CanPlayEvent extends PlayerEvent<CanPlayEvent> {
    double getCurrentTime();
}
