/*
 * Draws a legend that explains the medal-table symbols: a heading, then a full-width column of
 * five rows for gold, silver, bronze, total and unofficial entries. Each row pairs a themed visual
 * with body-styled text given by a UiLabelKey, so the caller supplies the wording and the theme
 * supplies the visuals. Medal rows use the theme's medalView, the total row paints a drawable, and
 * the unofficial row shows a warning icon tinted from the theme's yellow palette.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun Legend(
    titleLabel: UiLabelKey,
    goldLabel: UiLabelKey,
    silverLabel: UiLabelKey,
    bronzeLabel: UiLabelKey,
    totalLabel: UiLabelKey,
    unofficialLabel: UiLabelKey
) {
    // Title and spacer are emitted in the caller's layout, before the column of entries
    StyledText(label = titleLabel, style = OlympicsResultsTheme.typography.heading)
    // The 16dp gap separates the heading from the first entry, which is wider than the 8dp spacing
    // between the entries themselves.
    Spacer(modifier = Modifier.height(16.dp))
    // spacedBy(8.dp) puts 8dp only between neighbouring rows, not before the first or after the
    // last; Alignment.Start keeps rows left-aligned within the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every row centres its visual and its text vertically, so visuals of different heights
        // still line up with one line of text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The Medal value chooses which medal is drawn, so the gold, silver, bronze order on
            // screen follows the order of these rows.
            OlympicsResultsTheme.views.medalView(Medal.GOLD)
            StyledText(label = goldLabel, style = OlympicsResultsTheme.typography.body)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OlympicsResultsTheme.views.medalView(Medal.SILVER)
            StyledText(label = silverLabel, style = OlympicsResultsTheme.typography.body)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OlympicsResultsTheme.views.medalView(Medal.BRONZE)
            StyledText(label = bronzeLabel, style = OlympicsResultsTheme.typography.body)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // painterResource loads the drawable from the theme icon's asset id, and size(20.dp)
            // fixes its box regardless of the drawable's own dimensions.
            Image(
                painter = painterResource(id = OlympicsResultsTheme.icons.totalMedalsIcon.asset),
                contentDescription = "content description",
                modifier = Modifier.size(20.dp)
            )
            StyledText(label = totalLabel, style = OlympicsResultsTheme.typography.body)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The warning icon gets an explicit yellow tint from the theme's colour scale, unlike
            // the total icon, which is drawn in its own colours.
            StyledIcon(
                icon = OlympicsResultsTheme.icons.warningIcon,
                color = OlympicsResultsTheme.colors.yellow_Y_E._500
            )
            StyledText(
                label = unofficialLabel,
                style = OlympicsResultsTheme.typography.body
            )
        }
    }
}
