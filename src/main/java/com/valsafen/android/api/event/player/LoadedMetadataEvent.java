/*
 * Carries the playback position once the duration and dimensions of the media are known.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the player has determined the duration and dimensions of the media.
 */
public interface LoadedMetadataEvent extends PlayerEvent<LoadedMetadataEvent> {
    double getCurrentTime();
}
