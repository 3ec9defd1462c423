/*
 * Declares a callback that reports a fullscreen on/off change together with an optional view.
 */
package com.android.app.ui.callback

import android.view.View

interface FullscreenCallback {
    fun onFullscreen(fullscreen: Boolean, view: View?)
}
