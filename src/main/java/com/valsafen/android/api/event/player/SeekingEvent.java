/*
 * Carries the playback position as a seek operation starts.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when a seek operation starts.
 */
public interface SeekingEvent extends PlayerEvent<SeekingEvent> {
    double getCurrentTime();
}
