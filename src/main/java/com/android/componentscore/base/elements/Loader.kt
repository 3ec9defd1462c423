/*
 * Draws a full-screen loading overlay: a translucent layer in the theme background color that
 * blocks touches and centers a loader animation. The preview renders only the animation, without
 * the overlay.
 */
package com.android.componentscore.base.elements

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.android.theme.ThemeValues

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun Loader(
    modifier: Modifier = Modifier
) {
    // The overlay fills whatever space the parent gives it, and the null indication means blocked
    // taps show no ripple or highlight.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = ThemeValues.colors.background.copy(alpha = 0.8f)
            )
            // Swallows clicks so the content below the overlay can't be touched
            .clickable(
                interactionSource = remember() { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
    ) {
        // The same Dp is passed as the animation size and as its height, so the animation's box is
        // exactly as tall as the animation, 1.5 times DESIGN_16.
        val size: Dp = DefaultAnimating.DESIGN_16 * 1.5f
        LoaderAnimation(size, modifier = Modifier.height(size))
    }
}


@SuppressLint("UnusedBoxWithConstraintsScope")
@Preview
@Composable
fun LoaderPreview() {
    BoxWithConstraints {
        val size: Dp = DefaultAnimating.DESIGN_16 * 1.5f
        LoaderAnimation(size, modifier = Modifier.height(size))
    }
}
