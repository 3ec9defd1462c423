/*
 * Fills the caller-sized box with a vertical gradient that goes from fully transparent at the top
 * to a faded black at the bottom.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun ImageGradient(modifier: Modifier) {
    val colorTransparent = Color.Transparent
    // Black at 30% opacity, so the bottom edge darkens rather than turning solid.
    val colorBlackFaded = Color.Black.copy(alpha = .3f)

    Box(modifier = modifier
        .background(
            Brush.verticalGradient(
                listOf(
                    colorTransparent,
                    colorBlackFaded
                )
            )
        ))
}
