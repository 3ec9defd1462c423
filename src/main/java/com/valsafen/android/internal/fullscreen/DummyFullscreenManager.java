/*
 * No-op FullScreenManager. Registration, request, exit and setter calls do nothing. The state
 * queries report not fullscreen and no toggle in progress, and no activity class is kept.
 */
package com.valsafen.android.internal.fullscreen;

import androidx.annotation.NonNull;

import com.valsafen.android.api.fullscreen.FullScreenActivity;
import com.valsafen.android.api.fullscreen.FullScreenChangeListener;
import com.valsafen.android.api.fullscreen.FullScreenManager;
import com.valsafen.android.api.fullscreen.IntentCreationListener;

public class DummyFullscreenManager implements FullScreenManager {
    /**
     * Listeners are not stored, so this manager never delivers a fullscreen change callback or an
     * intent-creation callback.
     */
    @Override
    public void addFullScreenChangeListener(@NonNull FullScreenChangeListener fullScreenChangeListener) {

    }

    @Override
    public void removeFullScreenChangeListener(@NonNull FullScreenChangeListener fullScreenChangeListener) {

    }

    @Override
    public void addFullScreenIntentCreationListener(@NonNull IntentCreationListener intentCreationListener) {

    }

    @Override
    public void removeFullScreenIntentCreationListener(@NonNull IntentCreationListener intentCreationListener) {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Starts no transition, so isFullScreen still returns false afterwards.
     */
    @Override
    public void requestFullScreen() {

    }

    @Override
    public boolean isFullScreenToggleInProgress() {
        return false;
    }

    @Override
    public void exitFullScreen() {

    }

    @Override
    public void setFullscreenActivity(@NonNull Class<? extends FullScreenActivity> fullScreenActivity) {

    }

    @Override
    public @NonNull
    Class<? extends FullScreenActivity> getFullscreenActivity() {
        // Returns null because setFullscreenActivity stores nothing.
        return null;
    }
}
