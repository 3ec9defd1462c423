/*
 * Picks the landscape or the portrait layout for a full-screen slider section. The landscape
 * layout is used only when the device counts as a tablet and the current configuration is
 * landscape; every other case gets portrait. Both layouts get the same minimum width of 400.
 */
package com.android.componentscore.sections.fullscreenslider

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import com.android.componentscore.common.isTablet
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.FullScreenSliderSection

@Composable
fun LazyItemScope.FullScreenSlider(
    model: FullScreenSliderSection,
    listener: NavigationListener?
) {
    val context = LocalContext.current
    val orientation = LocalConfiguration.current.orientation

    // Determinar orientación
    val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

    if (context.isTablet() && isLandscape) {
        FullScreenSliderLandscape(model,listener,minWidth)
    } else {
        FullScreenSliderPortrait(model,listener,minWidth)
    }
}

 /**
  * Both layouts receive this value unchanged, so editing it changes the minimum width in either
  * orientation.
  */
 private const val minWidth = 400
