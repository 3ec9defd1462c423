/*
 * Stores the full-screen orientation coupling flag and, on each set, notifies both the orientation
 * handler and the shared full-screen context.
 */
package com.valsafen.android.internal;

import android.annotation.SuppressLint;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;
import com.valsafen.android.internal.orientation.OrientationHandler;

public class ValsaFenSettingsImpl implements ValsaFenSettings {

    private final OrientationHandler orientationHandler;
    /**
     * Package-private and false by Java default until set; the getter returns it as stored.
     */
    boolean fullScreenOrientationCoupled;

    public ValsaFenSettingsImpl(OrientationHandler orientationHandler) {
        this.orientationHandler = orientationHandler;
    }

    @Override
    public boolean isFullScreenOrientationCoupled() {
        return fullScreenOrientationCoupled;
    }

    /**
     * There is no change check, so each call reruns the notifications. Enabling tells the handler
     * before the shared context. Disabling reverses that order, passing the handler to
     * onDecoupleOrientation before turning it off.
     */
    @SuppressLint({"WrongThread", "SourceLockedOrientationActivity"})
    @Override
    public void setFullScreenOrientationCoupled(boolean fullScreenOrientationCoupled) {
        this.fullScreenOrientationCoupled = fullScreenOrientationCoupled;
        if (fullScreenOrientationCoupled) {
            orientationHandler.onEnableFullScreenCoupling();
            FullScreenSharedContext.fullScreenSharedContext().onCoupleOrientation();
        } else {
            FullScreenSharedContext.fullScreenSharedContext().onDecoupleOrientation(orientationHandler);
            orientationHandler.onDisableFullScreenCoupling();
        }
    }
}
