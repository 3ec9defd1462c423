/*
 * Gives access to the Chromecast session object shared by all players.
 */
package com.valsafen.android.api.cast;

import com.valsafen.android.api.cast.chromecast.GlobalChromecast;

/**
 * Casting settings shared by all players.
 */
public interface GlobalCast {
    GlobalChromecast getChromeCast();
}
