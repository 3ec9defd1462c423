package com.brinotix.componentsgames.items

import androidx.compose.runtime.Composable
import com.android.componentscore.base.elements.ItemOverlay
import com.android.theme.ThemeValues
import dev.chrisbanes.haze.HazeState

/**
 * Themed wrapper over ItemOverlay with sprinkles always off; height defaults to the theme overlay
 * height unless a caller overrides it.
 */
@Composable
fun GamesItemOverlay(index: Int, text: String? = null, hazeState: HazeState, height: Float = (ThemeValues.getDimension()).itemOverlayHeight()) {
    val backgroundColor = (ThemeValues.getColors()).olympicColor70()
    val textColor = (ThemeValues.getColors()).olympicColor24()
    // Only the border is faded to 20% alpha, so the outline stays faint while the background and
    // text keep full theme opacity.
    val borderColor = (ThemeValues.getColors()).olympicColor15().copy(alpha = 0.2f)

    ItemOverlay(
        index = index,
        overlayHeight = height,
        text = text,
        hazeState = hazeState,
        textColor = textColor,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        showSprinkles = false,
    )
}
