/*
 * Puts an activity's window into or out of immersive full-screen for video playback.
 * setFullscreenMode installs a decor-view insets listener. On each insets pass, that listener
 * calls the static applySystemBarsInsets, which shows or hides the system bars, switches
 * edge-to-edge layout and picks the display-cutout mode. The activity is held weakly, so calls
 * made after it is gone do nothing.
 */
package com.ixsafen.blazesdk.features.videos.players.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import java.lang.ref.WeakReference

class FullScreenController(activity: Activity, playerStyle: BlazeVideosPlayerStyle) {

    /**
     * Weak so the controller never keeps a finished activity alive; get() returns null once the
     * activity is collected.
     */
    @JvmField
    val activityRef = WeakReference(activity)

    /**
     * Set fullscreen mode.
     */
    fun setFullscreenMode(showSystemBars: Boolean) {
        activityRef.get()?.let { activity ->
            activity.window?.let { window ->
                val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
                windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                // Replaces any earlier insets listener on the decor view, so the last call's
                // showSystemBars wins, and the change is applied when insets are next dispatched
                // to that view.
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
                    applySystemBarsInsets(showSystemBars, windowInsetsController, window, view, windowInsets)
                }
            }
        }
    }

    companion object {

        /**
         * Apply system bars insets.
         */
        @JvmStatic
        fun applySystemBarsInsets(
            showSystemBars: Boolean,
            windowInsetsController: WindowInsetsControllerCompat,
            window: Window,
            view: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            if (showSystemBars) {
                windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
                WindowCompat.setDecorFitsSystemWindows(window, true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                }
            } else {
                // Hide both the status bar and the navigation bar
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                WindowCompat.setDecorFitsSystemWindows(window, false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // The listener replaces the view's own insets handling, so this runs the default
            // handling and returns its result.
            return ViewCompat.onApplyWindowInsets(view, windowInsets)
        }
    }
}
