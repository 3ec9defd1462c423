/*
 * Draws the toolbar's filter chip: an icon and a localized label in a row, on a surface that
 * forwards taps to onClick. The single isActive flag sets both the fill and the content colour, so
 * the icon and the text always switch together between the white-on-primary look and the outlined
 * look.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The toolbar's filter button: the filter icon and the panel title. While a filter is applied
 * ([isActive]) it is filled with the primary colour; otherwise it is outlined.
 */
@Composable
fun FilterButton(
    label: UiLabelKey,
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = OlympicsResultsTheme.colors
    // This colour is computed once and used for both the icon tint and the label style, which
    // keeps the two in step. The active state is filled, so it gets white content.
    val contentColor = if (isActive) colors.surfaceTextWhite else colors.primaryIconOrText
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = OlympicsResultsTheme.shapes.filterButtonShape,
        color = if (isActive) colors.primaryButton else colors.outlinedButtonBackground,
        border = BorderStroke(OlympicsResultsTheme.sizes.borderWidth, colors.outlinedButtonBorder),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StyledIcon(
                icon = OlympicsResultsTheme.icons.filterIcon,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.smallIconSize),
                color = contentColor,
            )
            StyledText(
                label = label,
                style = OlympicsResultsTheme.typography.filterButton.copy(color = contentColor),
            )
        }
    }
}
