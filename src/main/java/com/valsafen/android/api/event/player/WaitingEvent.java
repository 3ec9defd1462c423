/*
 * Carries the playback position, as a String, when playback stalls for a frame.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when playback stops because the next frame is not available.
 */
public interface WaitingEvent extends PlayerEvent<WaitingEvent> {
    String getCurrentTime();
}
