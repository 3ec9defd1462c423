/*
 * Draws a tappable, rounded, outlined chip that shows a day label in bold with a small down-arrow
 * icon after it, and the whole surface forwards taps to onClick. Its shape, background and border
 * come from the same theme entries that FilterButton uses in its inactive state, so the two look
 * alike when placed together in the toolbar.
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

/**
 * The toolbar's day selector: the shown day ([text]) with an arrow; a tap opens the calendar.
 */
@Composable
fun CalendarSelector(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = OlympicsResultsTheme.shapes.filterButtonShape,
        color = OlympicsResultsTheme.colors.outlinedButtonBackground,
        border = BorderStroke(OlympicsResultsTheme.sizes.borderWidth, OlympicsResultsTheme.colors.outlinedButtonBorder),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StyledText(text = text, style = OlympicsResultsTheme.typography.bodyBold)
            StyledIcon(
                icon = OlympicsResultsTheme.icons.arrowDown,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.smallIconSize),
            )
        }
    }
}
