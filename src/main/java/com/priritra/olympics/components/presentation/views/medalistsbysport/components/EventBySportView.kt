/*
 * Draws one 48 dp event row indented under its discipline, with the event name taking the free
 * width. Two separate flags decide its parts. The model's isEnabled shows the contextual menu
 * button, and hasMedalWinners enables the row tap and shows the chevron. Expansion state comes
 * from the caller.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsEventBySportUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * One event row under a discipline: a tap expands or collapses its winners ([onClick]) when it
 * has any, the menu button selects the event ([onSelectEvent]).
 */
@Composable
internal fun EventBySportView(
    viewData: MedalsEventBySportUiModel,
    isExpanded: Boolean,
    hasMedalWinners: Boolean,
    onClick: () -> Unit,
    onSelectEvent: () -> Unit,
) {
    // The fixed 28 dp start padding sets the indent. clickable comes before the padding, so the
    // padded edges respond too, but only while hasMedalWinners is true.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(OlympicsResultsTheme.colors.neutral._100)
            .clickable(enabled = hasMedalWinners) { onClick() }
            .padding(start = 28.dp, end = OlympicsResultsTheme.sizes.rowHorizontalMargin),
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the name all width left after the optional button and chevron, so long
        // names shrink into that space instead of pushing the icons out.
        StyledText(
            text = viewData.name,
            modifier = Modifier.weight(1f),
            style = OlympicsResultsTheme.typography.eventNameText,
        )
        // The menu button has its own click target that calls onSelectEvent, separate from the row
        // tap that toggles expansion.
        if (viewData.isEnabled) {
            StyledIconButton(
                icon = OlympicsResultsTheme.icons.verticalContextualMenuIcon,
                onClick = onSelectEvent,
                contentDescription = UiLabelKey.MEDALISTS_BY_SPORT_MEDALIST_OPEN_CONTEXTUAL_MENU,
            )
        }
        // Without winners the row neither responds to taps nor shows a chevron, because there is
        // nothing to expand.
        if (hasMedalWinners) {
            StyledIcon(
                icon = if (isExpanded) OlympicsResultsTheme.icons.collapseIcon else OlympicsResultsTheme.icons.arrowDown,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
            )
        }
    }
}
