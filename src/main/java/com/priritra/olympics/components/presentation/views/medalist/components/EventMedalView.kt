/*
 * Draws one medal event as a single row: a medal badge, the discipline and event names stacked in
 * a column, and a yellow warning icon when the result is not official. All the row's own semantics
 * are replaced by one content description built from the whole event, so accessibility services
 * get the row as one element instead of its separate texts and icons. The preview shows the row in
 * the app theme with a long name and an unofficial result.
 */
package com.priritra.olympics.components.presentation.views.medalist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.mocks.medals.swimmer100mEntry
import com.priritra.olympics.components.presentation.composables.MedalItem
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsEventUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels


/**
 * A view showing information for a medal event.
 *
 * It shows the following information:
 *  - Medal type (gold, silver or bronze)
 *  - Discipline name.
 *  - Event name.
 *  - An alert icon when the medal is not official.
 */
@Composable
fun EventMedalView(
    event: MedalsEventUiModel,
) {
    // The chained padding modifiers add up: the start inset is the vertical theme padding plus a
    // fixed 28.dp, and the end inset is the theme's horizontal row padding. spacedBy puts that
    // same gap between the badge box, the text column and, when shown, the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(OlympicsResultsTheme.colors.neutral._100)
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .padding(start = 28.dp)
            .padding(end = OlympicsResultsTheme.sizes.rowHorizontalPadding)
            .clearAndSetSemantics {
                // clearAndSetSemantics discards the semantics of the texts, medal and icon inside
                // the row, so this label is the only thing announced.
                contentDescription =
                    AccessibilityLabels.medalEventLabel(event)
            },
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box keeps its start and end padding even when it draws nothing, so the text column
        // starts at the same spot for every medal value.
        Box(
            modifier = Modifier
                .padding(start = 6.dp)
                .padding(end = OlympicsResultsTheme.sizes.rowHorizontalPadding),
            contentAlignment = Alignment.Center
        ) {
            // Only GOLD, SILVER and BRONZE draw a MedalItem; any other Medal value leaves the box
            // empty.
            when (event.medalType) {
                Medal.GOLD, Medal.SILVER, Medal.BRONZE -> MedalItem(medalType = event.medalType)
                else -> {}
            }
        }
        // IntrinsicSize.Min sizes the column to the smallest height its two texts need, and the
        // texts are centred vertically inside it.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            StyledText(
                text = event.disciplineName,
                style = OlympicsResultsTheme.typography.disciplineText,
            )
            StyledText(
                text = event.name,
                style = OlympicsResultsTheme.typography.eventNameText,
            )
        }
        // The warning icon shows only when event.official is false, and its test tag lets UI tests
        // find it.
        if (!event.official) {
            StyledIcon(
                icon = OlympicsResultsTheme.icons.warningIcon,
                modifier = Modifier.testTag(UiLabelKey.MEDAL_UNOFFICIAL_ALERT_ICON.get()),
                color = OlympicsResultsTheme.colors.yellow_Y_E._500
            )
        }
    }
}

/**
 * The preview copies the mock entry with a long name, to check wrapping, and with official =
 * false, so the warning icon appears.
 */
@MultiPreview
@Composable
private fun DefaultPreview() {
    OlympicsResultsTheme {
        EventMedalView(
            swimmer100mEntry.copy(
                name = "long event name that may take more than one line",
                official = false,
            )
        )
    }
}
