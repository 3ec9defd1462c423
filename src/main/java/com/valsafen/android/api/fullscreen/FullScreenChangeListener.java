/*
 * Callback pair told on entering and on leaving fullscreen.
 */
package com.valsafen.android.api.fullscreen;

/**
 * Told when a player view enters or exits fullscreen.
 */
public interface FullScreenChangeListener {
    void onEnterFullScreen();

    void onExitFullScreen();
}
