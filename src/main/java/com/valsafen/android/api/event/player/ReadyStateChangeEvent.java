/*
 * Carries the ready state after a change, as a ReadyState value, together with the playback
 * position.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.player.ReadyState;

/**
 * Fired when the ready state changes.
 */
public interface ReadyStateChangeEvent extends PlayerEvent<ReadyStateChangeEvent> {
    double getCurrentTime();

    ReadyState getReadyState();
}
