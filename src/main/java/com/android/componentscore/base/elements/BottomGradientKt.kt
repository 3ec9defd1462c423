/*
 * Draws a full-width strip of themed height, filled with a vertical gradient that runs from
 * transparent at the top to the theme's bottom gradient color at the bottom, so anything behind it
 * fades into that color toward the lower edge.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.android.theme.ThemeValues

@Composable
fun BottomGradient(modifier: Modifier) {
    // The fixed width and height are chained after the caller's modifier, so any padding or size
    // the caller passes applies first.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(ThemeValues.dimension.bottomGradientHeight)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        androidx.compose.ui.graphics.Color.Transparent,
                        ThemeValues.colors.bottomGradientColor
                    )
                )
            )
    )
}
