package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * A medal badge showing the Gold, Silver or Bronze abbreviation in a colored circle, with an optional sort indicator.
 * Medal types without a color fall back to a medal icon.
 *
 * @param medalType The Medal enum that determines which medal to display
 * @param showSortIcon Whether to show the sort icon alongside the medal
 * @param hasMinWidth Whether to have a minimum width applied to the component
 */
@Composable
fun MedalItem(
    medalType: Medal,
    showSortIcon: Boolean = false,
    hasMinWidth: Boolean = false,
) {
    // Only GOLD, SILVER and BRONZE map to a color. Any other Medal value gives null, which makes
    // the badge use the icon branch below.
    val medalColor = when (medalType) {
        Medal.GOLD -> OlympicsResultsTheme.colors.gold
        Medal.SILVER -> OlympicsResultsTheme.colors.silver
        Medal.BRONZE -> OlympicsResultsTheme.colors.bronze
        else -> null
    }

    // This follows the same three cases as medalColor. It is null only when medalColor is null, so
    // the text fallback "" is not expected to show inside a colored circle.
    val medalAbbreviation = when (medalType) {

        Medal.GOLD -> UiLabelKey.COMMON_GOLD_ABBR
        Medal.SILVER -> UiLabelKey.COMMON_SILVER_ABBR
        Medal.BRONZE -> UiLabelKey.COMMON_BRONZE_ABBR

        else -> null
    }

    // Colored medals get a 32 min width and the icon fallback gets 38. Without hasMinWidth no
    // width is enforced, so badges in a column may not line up.
    Row(
        modifier = if (!hasMinWidth) Modifier
        else if (medalColor != null) Modifier.withMinWidth32()
        else Modifier.withMinWidth38(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The color decides between the circle and the icon. Adding a color for a new medal type
        // without an abbreviation would draw an empty circle.
        if (medalColor != null) {
            // Simple colored circle using solid color
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(medalColor),
                contentAlignment = Alignment.Center,
            ) {
                // Display medal abbreviation text in the center
                StyledText(
                    text = medalAbbreviation?.let { ServiceLocator.vocabulary.translate(it) } ?: "",
                    style = OlympicsResultsTheme.typography.defaultStyle
                        .copy(
                            color = OlympicsResultsTheme.colors.surfaceTextDark,
                            fontFamily = OlympicsResultsTheme.fonts.body600,
                        ),
                )
            }
        } else {
            // The icon is decorative here, so it has no content description for accessibility.
            Image(
                painter = painterResource(id = OlympicsResultsTheme.icons.medalIcon.asset),
                contentDescription = null,
            )
        }
        if (showSortIcon) {
            // The sort icon is separate from the medal branch, so it can appear next to either the
            // circle or the fallback icon.
            StyledIcon(
                icon = OlympicsResultsTheme.icons.sortIcon,
                label = UiLabelKey.SORT_BY_ICON,
                color = OlympicsResultsTheme.colors.primaryIconOrText,
            )
        }
    }
}

/**
 * The preview shows only the three colored medals, so the icon fallback and hasMinWidth are not
 * shown.
 */
@MultiPreview
@Composable
fun MedalItemPreview() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Medals without sort icon
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            MedalItem(Medal.GOLD)
            MedalItem(Medal.SILVER)
            MedalItem(Medal.BRONZE)
        }

        // Medals with sort icon
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            MedalItem(Medal.GOLD, showSortIcon = true)
            MedalItem(Medal.SILVER, showSortIcon = true)
            MedalItem(Medal.BRONZE, showSortIcon = true)
        }
    }
}
