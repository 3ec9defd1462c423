/*
 * Compose calls dispose when the owning DisposableEffect leaves composition or restarts; it then
 * sets the held context's activity to portrait, with isScreenChanging true.
 */
package com.android.componentscore.base.video

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import com.android.media.extentions.setActivityOrientation

class ContextReleaseEffect(private val context: Context) : DisposableEffectResult {
    override fun dispose() {
        context.setActivityOrientation(
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            isScreenChanging = true
        )
    }
}
