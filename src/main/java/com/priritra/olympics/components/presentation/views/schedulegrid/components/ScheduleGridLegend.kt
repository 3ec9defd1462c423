/*
 * Builds the schedule grid's legend, a shaded panel that explains the icons used in the grid.
 * ScheduleGridLegend shows a title and then one row for each flag set in the given LegendItems.
 * Rows always appear in the same fixed order, and any false flag simply leaves its row out. Every
 * row is drawn by LegendItem as an icon followed by a text label. The preview at the end turns on
 * every flag, so it shows all six rows.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.LegendItems
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Draws one legend row: the icon in the theme's small icon size, then the label looked up by its
 * UiLabelKey.
 */
@Composable
fun LegendItem(
    icon: OlympicsIcon,
    color: Color,
    vocabularyKeys: UiLabelKey
) {
    // The fixed 24dp height keeps every row the same height, whatever the icon or text size.
    Row(
        modifier = Modifier.height(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledIcon(
            icon = icon,
            modifier = Modifier.size(OlympicsResultsTheme.sizes.smallIconSize),
            color = color
        )
        Spacer(modifier = Modifier.width(8.dp))
        StyledText(
            label = vocabularyKeys,
            style = OlympicsResultsTheme.typography.body
        )
    }
}

/**
 * If every flag in legendItems is false, only the title is shown.
 */
@Composable
fun ScheduleGridLegend(
    legendItems: LegendItems,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the shaded area includes the 12dp inner
    // margin.
    Column(
        modifier = modifier
            .background(OlympicsResultsTheme.colors.neutral._100)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        StyledText(
            label = UiLabelKey.SCHEDULE_GRID_LEGEND_TITLE,
            style = OlympicsResultsTheme.typography.title
        )

        // spacedBy(8.dp) also spaces this spacer, so the gap between the title and the first row
        // is 8 + 4 + 8 = 20dp, not 4dp.
        Spacer(modifier = Modifier.height(4.dp))

        if (legendItems.hasCurrentDay) {
            LegendItem(
                icon = OlympicsResultsTheme.icons.currentDayIcon,
                color = OlympicsResultsTheme.colors.primaryIconOrText,
                vocabularyKeys = UiLabelKey.SCHEDULE_GRID_LEGEND_CURRENTDAY
            )
        }

        // This is the only row that passes Color.Unspecified instead of a theme color for its
        // icon.
        if (legendItems.hasLives) {
            LegendItem(
                icon = OlympicsResultsTheme.icons.inProgressEventIcon,
                color = Color.Unspecified,
                vocabularyKeys = UiLabelKey.SCHEDULE_GRID_LEGEND_LIVEDISCIPLINE
            )
        }
        if (legendItems.hasFavorites) {
            LegendItem(
                icon = OlympicsResultsTheme.icons.filledFavoriteIcon,
                color = OlympicsResultsTheme.colors.favourite._500,
                vocabularyKeys = UiLabelKey.SCHEDULE_GRID_LEGEND_FAVOURITE
            )
        }
        // The training, regular and medal rows all use the same disciplineIcon color, so only
        // their icons tell them apart.
        if (legendItems.hasTraining) {
            LegendItem(
                icon = OlympicsResultsTheme.icons.trainingSessionIcon,
                color = OlympicsResultsTheme.colors.disciplineIcon,
                vocabularyKeys = UiLabelKey.SCHEDULE_GRID_LEGEND_TRAININGSESSION
            )
        }
        if (legendItems.hasRegular) {
            LegendItem(
                icon = OlympicsResultsTheme.icons.regularEventIcon,
                color = OlympicsResultsTheme.colors.disciplineIcon,
                vocabularyKeys = UiLabelKey.SCHEDULE_GRID_LEGEND_REGULAREVENT
            )
        }
        if (legendItems.hasMedal) {
            LegendItem(
                icon = OlympicsResultsTheme.icons.medalIcon,
                color = OlympicsResultsTheme.colors.disciplineIcon,
                vocabularyKeys = UiLabelKey.SCHEDULE_GRID_LEGEND_MEDALEVENT
            )
        }
    }
}

/**
 * All flags are true so that every row can be checked in the previews.
 */
@MultiPreview
@Composable
fun ScheduleGridLegendPreview() {
    ScheduleGridLegend(
        legendItems = LegendItems(
            hasCurrentDay = true,
            hasLives = true,
            hasFavorites = true,
            hasTraining = true,
            hasRegular = true,
            hasMedal = true
        )
    )
}
