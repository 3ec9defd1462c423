/*
 * Carries the playback position, returned as a String, once the data at that position can be
 * rendered.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the player can render the media data at the current playback position.
 */
public interface LoadedDataEvent extends PlayerEvent<LoadedDataEvent> {
    String getCurrentTime();
}
