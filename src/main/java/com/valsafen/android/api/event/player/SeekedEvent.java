/*
 * Carries the playback position once a seek has completed.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when a seek operation completes.
 */
public interface SeekedEvent extends PlayerEvent<SeekedEvent> {
    double getCurrentTime();
}
