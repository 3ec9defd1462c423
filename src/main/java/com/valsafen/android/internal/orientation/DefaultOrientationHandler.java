/*
 * Turns orientation changes into fullscreen requests for one view, gated by a coupled flag that
 * enable and disable set. Destroying a coupled handler also removes it from the shared context.
 */
package com.valsafen.android.internal.orientation;

import com.valsafen.android.internal.fullscreen.FullScreenManagerInternal;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;

/**
 * The orientation handler of a player view: while coupling is on, it asks the view's fullscreen
 * manager for fullscreen in landscape and inline in portrait.
 */
public class DefaultOrientationHandler implements OrientationHandler {

    private final FullScreenManagerInternal fullScreenManager;
    private boolean coupled;

    public DefaultOrientationHandler(FullScreenManagerInternal fullScreenManager) {
        this.fullScreenManager = fullScreenManager;
    }

    @Override
    public void onEnableFullScreenCoupling() {
        coupled = true;
    }

    @Override
    public void onDisableFullScreenCoupling() {
        coupled = false;
    }

    @Override
    public void onSwitchToLandscape() {
        // Requests fullscreen only when the view is not already fullscreen, so repeated landscape
        // events cause no repeated requests.
        if (coupled && !fullScreenManager.isFullScreen()) {
            fullScreenManager.requestFullScreen();
        }
    }

    @Override
    public void onSwitchToPortrait() {
        if (coupled && fullScreenManager.isFullScreen()) {
            fullScreenManager.exitFullScreen();
        }
    }

    @Override
    public void onDestroy() {
        // Only a coupled handler tells the shared context. Clearing the flag makes a second
        // onDestroy do nothing.
        if (coupled) {
            FullScreenSharedContext.fullScreenSharedContext().onDecoupleOrientation(this);
            coupled = false;
        }
    }
}
