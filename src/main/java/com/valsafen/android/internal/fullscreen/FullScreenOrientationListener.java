package com.valsafen.android.internal.fullscreen;

import android.content.Context;
import android.provider.Settings;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.ValsaFenViewHolder;

/**
 * Listens to device orientation changes and lets the most visible TPV switch between portrait and landscape.
 */

public class FullScreenOrientationListener extends OrientationEventListener {
    /**
     * One listener is shared by all players; it acts only on the most visible one.
     */
    private static FullScreenOrientationListener singleton = null;

    private static final int PORTRAIT_CONFIG = 1;
    private static final int LANDSCAPE_CONFIG = 2;

    /**
     * 0 means no stable orientation seen yet; the first reading is stored without triggering a
     * switch.
     */
    private int currentConfig = 0;

    private final Context context;

    @Nullable
    public static FullScreenOrientationListener getSharedOrientationListener() {
        return singleton;
    }

    @NonNull
    public static FullScreenOrientationListener createSharedOrientationListener(@NonNull Context context) {
        // Contrary to the NonNull annotation, a null context yields null.
        if (context == null) {
            return null;
        }

        if (singleton == null) {
            singleton = new FullScreenOrientationListener(context);
        }

        return singleton;
    }

    /**
     * Used to deinitialize the singleton.
     */
    public static void onAllDecoupled() {
        if (singleton != null) {
            singleton.disable();
        }
        singleton = null;
    }


    private FullScreenOrientationListener(Context context) {
        // The sensor listener holds the application context; the given context is kept for reading
        // system settings.
        super(context.getApplicationContext());
        this.context = context;
    }

    /**
     * This method gets called when the orientation of the device changes. This is a low level
     * callback and listens to changes in the sensor of the device. We check if the screen rotation
     * isn't locked in android settings. If it isn't, we will try to switch the TPV to the opposite
     * orientation.
     *
     * @param orientation The new orientation of the device as a number of degrees
     */
    @Override
    public void onOrientationChanged(int orientation) {
        // Readings in the gaps between bands give 0 and are ignored, so tilting near a diagonal
        // does not flip the mode.
        int newConfig = getConfiguration(orientation);

        // Dont switch configuration when one of the configurations is not known
        if (newConfig == 0) {
            return;
        }

        boolean locked = !rotationUnlocked();
        // Don't switch when rotation is locked
        if (locked) {
            return;
        }

        // Don't switch when we haven't received a real screen rotation yet
        if (currentConfig == 0) {
            currentConfig = newConfig;
            return;
        }

        // Don't switch if there was no change in configuration
        if (currentConfig == newConfig) {
            return;
        }
        // Stored before the player checks, so a change skipped because of a running toggle is not
        // retried until the orientation changes again.
        currentConfig = newConfig;

        // Don't switch when we cant find a ValsaFenViewHolder instance
        ValsaFenViewHolder instance = FullScreenSharedContext.fullScreenSharedContext().mostVisibleTpv();
        if (instance == null) {
            return;
        }
        try {
            // Don't switch when the full screen manager is already switching fullscreen
            if (instance.getFullScreenManager().isFullScreenToggleInProgress()) {
                return;
            }

            if (newConfig == LANDSCAPE_CONFIG) {
                FullScreenSharedContext.fullScreenSharedContext().getOrientationHandlerOfMostVisibleTPV().onSwitchToLandscape();
            } else if (newConfig == PORTRAIT_CONFIG) {
                FullScreenSharedContext.fullScreenSharedContext().getOrientationHandlerOfMostVisibleTPV().onSwitchToPortrait();
            }
        } catch (InternalValsaFenDestroyedException e) {
            // Don't switch when the player is destroyed
        }
    }


    public void pause() {
        this.disable();
    }

    public void resume() {
        this.enable();
    }


    private boolean rotationUnlocked() {
        // ACCELEROMETER_ROTATION is 1 when auto-rotate is on; a missing setting counts as locked.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * This method converts the low-level config of the device to either PORTRAIT_CONFIG or LANDSCAPE_CONFIG
     *
     * @param orientation The current degrees of the device.
     * @return An integer describing the current config.
     */
    private int getConfiguration(int orientation) {
        // Determine portrait orientation (Device is held upright)
        if ((orientation >= 0 && orientation <= 25) || (orientation <= 359 && orientation >= 334)) {
            return PORTRAIT_CONFIG;
        }
        // Determine landscape orientation (Device is held sideways)
        else if ((orientation >= 65 && orientation <= 115) || (orientation >= 245 && orientation <= 295)) {
            return LANDSCAPE_CONFIG;
        }
        // Unknown orientation
        else {
            return 0;
        }
    }

}
