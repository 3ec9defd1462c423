/*
 * Controls fullscreen for a player view. Listeners for mode changes and for intent creation are
 * added and removed in pairs. The activity class used for fullscreen can be replaced with a
 * FullScreenActivity subclass.
 */
package com.valsafen.android.api.fullscreen;

/**
 * Fullscreen presentation of a player view.
 */
public interface FullScreenManager {
    void addFullScreenChangeListener(FullScreenChangeListener listener);

    void removeFullScreenChangeListener(FullScreenChangeListener listener);

    void addFullScreenIntentCreationListener(IntentCreationListener listener);

    void removeFullScreenIntentCreationListener(IntentCreationListener listener);

    boolean isFullScreen();

    void requestFullScreen();

    boolean isFullScreenToggleInProgress();

    void exitFullScreen();

    void setFullscreenActivity(Class<? extends FullScreenActivity> fullScreenActivity);

    Class<? extends FullScreenActivity> getFullscreenActivity();
}
