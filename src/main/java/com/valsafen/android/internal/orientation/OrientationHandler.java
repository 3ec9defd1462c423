/*
 * Callbacks that turn coupling on or off, report orientation switches and end the handler.
 */
package com.valsafen.android.internal.orientation;

/**
 * Couples a player view's fullscreen to the device's orientation: turned to landscape the view
 * goes fullscreen, turned back to portrait it leaves fullscreen.
 */
public interface OrientationHandler {
    void onEnableFullScreenCoupling();

    void onDisableFullScreenCoupling();

    void onSwitchToLandscape();

    void onSwitchToPortrait();

    void onDestroy();
}
