/*
 * Gives composables a small rounded shadow whose spot color comes from the active theme's shadow
 * palette.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/**
 * Only callable during composition because it reads OlympicsResultsTheme.colors, so the shadow
 * tint follows whichever theme is active there.
 */
@Composable
fun Modifier.shadow100Rounded() = shadow(
    elevation = 4.dp,
    shape = RoundedCornerShape(8.dp),
    spotColor = OlympicsResultsTheme.colors.shadow._500,
)
