/*
 * Starts and stops the one Chromecast session shared by all players.
 */
package com.valsafen.android.api.cast.chromecast;

/**
 * The Chromecast session shared by all players.
 */
public interface GlobalChromecast {
    void startSession();

    void stopSession();
}
