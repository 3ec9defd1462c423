/*
 * Exposes the player's Chromecast handle and whether the player is casting.
 */
package com.valsafen.android.api.cast;

import com.valsafen.android.api.cast.chromecast.Chromecast;

/**
 * Casting of the player.
 */
public interface Cast {
    Chromecast getChromecast();

    boolean isCasting();
}
