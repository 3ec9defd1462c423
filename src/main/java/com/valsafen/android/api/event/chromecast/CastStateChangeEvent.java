/*
 * Chromecast event carrying the cast state after a change, from unavailable to connected.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.cast.chromecast.PlayerCastState;

/**
 * Fired when the cast state changes.
 */
public interface CastStateChangeEvent extends ChromecastEvent<CastStateChangeEvent> {
    PlayerCastState getState();
}
