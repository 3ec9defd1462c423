/*
 * Carries the playback position when the media can play through without buffering.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the player can play through the media without stopping to buffer.
 */
public interface CanPlayThroughEvent extends PlayerEvent<CanPlayThroughEvent> {
    double getCurrentTime();
}
