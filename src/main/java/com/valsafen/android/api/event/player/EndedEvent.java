/*
 * Carries the playback position at which the media ended.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when playback has stopped because the end of the media was reached.
 */
public interface EndedEvent extends PlayerEvent<EndedEvent> {
    double getCurrentTime();
}
