/*
 * Provides two small table cells: a centred medal count whose weight follows a flag, and a
 * favourite icon that switches between its filled and outline forms.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

/**
 * One medal count column of a table row; the column the table is sorted by
 * ([defaultValueState]) shows its count in bold.
 */
@Composable
fun MedalNumber(
    count: Int,
    defaultValueState: Boolean,
    modifier: Modifier = Modifier,
) {
    // The Box centres the number, so counts of different widths line up within whatever column
    // width the caller sets through modifier.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        StyledText(
            text = count.toString(),
            style = OlympicsResultsTheme.typography.body.withBold(defaultValueState),
        )
    }
}

/**
 * The favourite mark of a row: filled for a favourite, the outline otherwise.
 */
@Composable
fun FavouriteIcon(isFavourite: Boolean, modifier: Modifier = Modifier) {
    // Both states use the same favourite colour, so only the icon shape tells a favourite apart.
    StyledIcon(
        icon = if (isFavourite) OlympicsResultsTheme.icons.filledFavoriteIcon else OlympicsResultsTheme.icons.favoriteIcon,
        modifier = modifier,
        color = OlympicsResultsTheme.colors.favourite._500,
    )
}
