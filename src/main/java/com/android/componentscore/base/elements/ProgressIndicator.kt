/*
 * Draws a progress bar as an inner box that fills a fraction of the outer box's width and takes
 * its full height.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Bar filled from the start to [percentage] of its width (a fraction, as the live progress gives
 * it), shaded through [color] from start to end.
 */
@Composable
fun drawProgressIndicator(modifier: Modifier, percentage: Float, color: List<Color>) {
    // Two or more colours give a horizontal gradient and a single colour gives a solid fill. An
    // empty list falls back to Color.Unspecified.
    val brush = if (color.size > 1) Brush.horizontalGradient(color) else SolidColor(color.firstOrNull() ?: Color.Unspecified)
    Box(modifier) {
        // The fraction is clamped to 0..1. So 0.25 fills the first quarter, 1.4 fills the whole
        // bar, and -0.2 draws nothing. The height follows the outer box, which the caller's
        // modifier must size.
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(percentage.coerceIn(0f, 1f))
                .background(brush)
        )
    }
}
