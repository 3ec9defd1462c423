/*
 * Lays out a centred vertical stack whose gaps are half the row vertical padding. Only the value
 * text is unconditional, so a box with neither icon nor title shows just the value.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * One box of the event medal tracker: an optional icon, an optional title and the value. An icon
 * id of 0 (not set by the host) shows no icon.
 */
@Composable
fun InfoBox(
    icon: Int?,
    title: UiLabelKey?,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowVerticalPadding / 2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both null and 0 skip the image. 0 is not a valid Android resource id, so it must be
        // filtered out before it reaches painterResource.
        if (icon != null && icon != 0) {
            // Decorative, with a null contentDescription, so screen readers read only the title
            // and the value.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
            )
        }
        // The title is a vocabulary key rendered through StyledText's label parameter, in the
        // label style tinted neutral 700.
        title?.let {
            StyledText(
                label = it,
                style = OlympicsResultsTheme.typography.label.copy(color = OlympicsResultsTheme.colors.neutral._700),
            )
        }
        // The value is literal text, never a key, drawn in bold neutral 1000.
        StyledText(
            text = value,
            style = OlympicsResultsTheme.typography.bodyBold.copy(color = OlympicsResultsTheme.colors.neutral._1000),
        )
    }
}
