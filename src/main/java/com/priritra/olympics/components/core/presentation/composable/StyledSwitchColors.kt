/*
 * Holds the colors of a styled switch in its unchecked and checked states.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.ui.graphics.Color

/**
 * Each checked color defaults to its unchecked counterpart, so setting only unchecked colors makes
 * both states look alike.
 */
data class StyledSwitchColors(
    val uncheckedTrackColor: Color = Color.Transparent,
    val uncheckedThumbColor: Color = Color.Black,
    val uncheckedBorderColor: Color = Color.Black,
    val uncheckedTickColor: Color = Color.Transparent,
    val checkedTrackColor: Color = uncheckedTrackColor,
    val checkedThumbColor: Color = uncheckedThumbColor,
    val checkedBorderColor: Color = uncheckedBorderColor,
    val checkedTickColor: Color = uncheckedTickColor
)
