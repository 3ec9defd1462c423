/*
 * Carries the playback position while media data is loading.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired while the player loads media data.
 */
public interface ProgressEvent extends PlayerEvent<ProgressEvent> {
    double getCurrentTime();
}
