/*
 * Fills its bounds with a vertical gradient that runs from transparent at the top to black at
 * longTapBgAlpha at the bottom.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Darkens an image from clear at the top to black at the section's overlay alpha at the bottom,
 * so the text laid over it stays readable.
 */
@Composable
fun OverlayGradient(modifier: Modifier = Modifier, longTapBgAlpha: Float) {
    // The Box has no content, so the caller's modifier must size it, for example to match the
    // image it covers. An alpha of 0 makes the whole overlay invisible.
    Box(
        modifier = modifier.background(
            Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = longTapBgAlpha)))
        )
    )
}
