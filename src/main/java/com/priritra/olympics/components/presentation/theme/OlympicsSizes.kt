package com.priritra.olympics.components.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Project Custom Sizes
 */
data class OlympicsSizes(val iconSize: Dp = 24.dp,
                         val toolbarHeight: Dp = 70.dp,
                         val toolbarItemSize: Dp = 40.dp,
                         val rowHorizontalMargin: Dp = 12.dp,
                         val rowHorizontalPadding: Dp = 8.dp,
                         val rowVerticalPadding: Dp = 8.dp,
                         val borderWidth: Dp = 1.dp,
                         val thickBorderWidth: Dp = 2.dp,
                         val gridCellWidth: Dp = 48.dp,
                         val gridCellHeight: Dp = 56.dp,
                         val gridOpen: Dp = 217.dp,
                         val gridClosed: Dp = 80.dp,
                         val gridClosedNoFavs: Dp = 56.dp,
                         val headerHeight: Dp = 48.dp,
                         val filterItemHeight: Dp = 48.dp,
                         val smallIconSize: Dp = 16.dp,
                         val mediumIconSize: Dp = 20.dp,
                         val timeBoxWidth: Dp = 65.dp,
                         val roundedCorner: Dp = 12.dp
)
