/*
 * Wraps ItemOverlay with a fixed white border and text on a 30%-opaque black background, while
 * callers supply the index, optional text, haze state and radius.
 */
package com.brinotix.componentsf2f.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.android.componentscore.base.elements.ItemOverlay
import com.android.theme.ThemeValues
import dev.chrisbanes.haze.HazeState

@Composable
fun F2FItemOverlay(
    index: Int,
    text: String? = null,
    hazeState: HazeState,
    radius: Float = ThemeValues.dimension.overlayRadius
) {
    // Colours are not parameters, so every caller gets the same scheme.
    ItemOverlay(
        text = text,
        radius = radius,
        index = index,
        borderColor = Color.White,
        textColor = Color.White,
        backgroundColor = Color.Black.copy(alpha = 0.3f),
        hazeState = hazeState
    )
}
