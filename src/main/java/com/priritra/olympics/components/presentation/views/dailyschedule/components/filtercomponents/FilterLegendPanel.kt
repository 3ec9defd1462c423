/*
 * Renders a fixed legend that explains the daily schedule's event-status icons and medal markers.
 * FilterLegendPanel stacks a heading, then a set sequence of LegendRow calls, each pairing a
 * themed icon and tint with a translated label, then one row for each Medal constant except
 * UNDEFINED. LegendRow gives the icon rows a shared height, icon size and spacing so they line up.
 * The panel holds no state and takes no input apart from its modifier; every icon, colour and text
 * comes from OlympicsResultsTheme and UiLabelKey.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components.filtercomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * The caller's modifier is extended rather than replaced, so any size or placement it sets comes
 * before the fill, background and 16dp horizontal padding added here.
 */
@Composable
fun FilterLegendPanel(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.neutral._100)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The heading semantics lets accessibility services treat the title as a section heading
        // and jump to it.
        StyledText(
            modifier = Modifier.semantics { heading() },
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_TITLE,
            style = OlympicsResultsTheme.typography.title,
        )
        // --- EVENT MARKER ---
        LegendRow(
            icon = OlympicsResultsTheme.icons.finishedEventIcon,
            color = OlympicsResultsTheme.colors.neutral._500,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_FINISHED_EVENT
        )
        // This is the only event row that passes no colour, so StyledIcon receives LegendRow's
        // Color.Unspecified default.
        LegendRow(
            icon = OlympicsResultsTheme.icons.inProgressEventIcon,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_IN_PROGRESS_EVENT
        )
        LegendRow(
            icon = OlympicsResultsTheme.icons.cancelledEventIcon,
            color = OlympicsResultsTheme.colors.red_R_E._400,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_CANCELLED_EVENT
        )
        LegendRow(
            icon = OlympicsResultsTheme.icons.delayedEventIcon,
            color = OlympicsResultsTheme.colors.yellow_Y_E._500,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_DELAYED_EVENT
        )
        LegendRow(
            icon = OlympicsResultsTheme.icons.postponedEventIcon,
            color = OlympicsResultsTheme.colors.yellow_Y_E._500,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_POSTPONED_EVENT
        )
        LegendRow(
            icon = OlympicsResultsTheme.icons.rescheduledEventIcon,
            color = OlympicsResultsTheme.colors.blue_B_E._400,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_RESCHEDULED_EVENT
        )
        LegendRow(
            icon = OlympicsResultsTheme.icons.protestedEventIcon,
            color = OlympicsResultsTheme.colors.yellow_Y_E._500,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_PROTESTED_EVENT
        )
        LegendRow(
            icon = OlympicsResultsTheme.icons.interruptedEventIcon,
            color = OlympicsResultsTheme.colors.yellow_Y_E._500,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_INTERRUPTED_EVENT
        )
        LegendRow(
            icon = OlympicsResultsTheme.icons.medalIcon,
            color = OlympicsResultsTheme.colors.primaryIconOrText,
            label = UiLabelKey.DAILY_SCHEDULE_LEGEND_MEDAL_EVENT
        )
        // Medal.entries follows the enum's declaration order, so the medal rows appear in that
        // order, and any constant added to Medal also gets a row here.
        Medal.entries.forEach { medal ->
            if( medal != Medal.UNDEFINED){
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Medal rows use the theme's medalView instead of LegendRow, so they do not
                    // take LegendRow's fixed 24dp height or its icon size.
                    OlympicsResultsTheme.views.medalView(
                        medal,
                    )
                    //icon for medal
                    val translationKey = when(medal){
                        // Only GOLD, SILVER and BRONZE map to a label; any other constant that
                        // reaches this when gets null, and that null is passed straight to
                        // StyledText.
                        Medal.GOLD -> UiLabelKey.DAILY_SCHEDULE_LEGEND_GOLD_MEDAL
                        Medal.SILVER -> UiLabelKey.DAILY_SCHEDULE_LEGEND_SILVER_MEDAL
                        Medal.BRONZE -> UiLabelKey.DAILY_SCHEDULE_LEGEND_BRONZE_MEDAL
                        else -> null
                    }
                    StyledText(
                        label = translationKey,
                        style = OlympicsResultsTheme.typography.body,
                    )
                }
            }
        }
    }
}

/**
 * Previews the panel with its default modifier under the MultiPreview configurations.
 */
@MultiPreview
@Composable
fun FilterLegendSheetPreview() {
        FilterLegendPanel()
}

/**
 * Draws one legend entry: an icon sized by the theme's iconSize, an 8dp gap, then the label in
 * body style. Color defaults to Color.Unspecified when a caller omits it.
 */
@Composable
fun LegendRow(
    icon: OlympicsIcon,
    color: Color = Color.Unspecified,
    label: UiLabelKey
) {
    // Every LegendRow is held to 24dp tall whatever its content, with the icon and text centred
    // vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        StyledIcon(
            icon = icon,
            modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
            color = color
        )
        StyledText(
            label = label,
            style = OlympicsResultsTheme.typography.body,
        )
    }
}
