/*
 * Cleanup result for a disposable effect: on dispose it sets the status bar transparent, using the
 * stored flag for dark icons.
 */
package com.android.media.fragment

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class StatusBarColorRestore(
    private val controller: SystemUiController,
    private val darkIcons: Boolean,
) : DisposableEffectResult {
    override fun dispose() {
        controller.setStatusBarColor(Color.Transparent, darkIcons)
    }
}
