/*
 * Draws one competitor's row in the medals table: a caption with the event description sits above
 * a row that holds an optional medal badge, the competitor's name with any guide names, and a
 * warning icon when the result is not official. Every value shown comes from the
 * MedalsCompetitorUiModel passed in, except the guides label, which is translated through the
 * ServiceLocator vocabulary. clearAndSetSemantics drops the semantics of all children, so screen
 * readers announce the single description from AccessibilityLabels.competitorLabel instead of each
 * text and icon. A preview draws a sample row marked unofficial.
 */
package com.priritra.olympics.components.presentation.views.medalstable.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.mocks.medals.rossiGoldRow
import com.priritra.olympics.components.presentation.composables.MedalItem
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsCompetitorUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

@Composable
fun CompetitorMedalView(competitor: MedalsCompetitorUiModel) {
    // The background is applied before the paddings, so the padded area is coloured too. The start
    // inset is a fixed 28dp, while the end inset uses the theme's row padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(OlympicsResultsTheme.colors.neutral._100)
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .padding(start = 28.dp)
            .padding(end = OlympicsResultsTheme.sizes.rowHorizontalPadding)
            .clearAndSetSemantics { contentDescription = AccessibilityLabels.competitorLabel(competitor) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StyledText(
            text = competitor.eventDescription,
            style = OlympicsResultsTheme.typography.caption.copy(
                color = OlympicsResultsTheme.colors.neutral._700
            )
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // only podium medals get a medal item
            when (competitor.medalType) {
                // For any other Medal value nothing is emitted, so spacedBy adds no gap and the
                // name column starts at the row's start edge.
                Medal.GOLD, Medal.SILVER, Medal.BRONZE ->
                    MedalItem(
                        medalType = competitor.medalType
                    )

                else -> {}
            }
            // Besides the 20dp vertical padding, the name and guides lines are 4dp apart and
            // centred vertically within the column.
            Column(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                StyledText(
                    text = competitor.name,
                    style = OlympicsResultsTheme.typography.body
                )

                // The guides line appears only when there is at least one guide. joinToString uses
                // its default ", " separator, so ["A", "B"] becomes "A, B", shown after the
                // translated abbreviation and a space.
                if (competitor.guideNames.isNotEmpty()) {
                    val guidesLabel =
                        ServiceLocator.vocabulary.translate(UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL_ABBR)
                    val guidesNames = competitor.guideNames.joinToString()
                    // The caption style is copied with maxLines set to 2, so a long list of guides
                    // stays within two lines.
                    StyledText(
                        text = "$guidesLabel $guidesNames",
                        style = OlympicsResultsTheme.typography.caption.copy(
                            maxLines = 2
                        )
                    )
                }
            }

            // The icon's label key only matters to the icon itself, because the parent's
            // clearAndSetSemantics replaces it in the accessibility tree.
            if (!competitor.official) {
                StyledIcon(
                    icon = OlympicsResultsTheme.icons.warningIcon,
                    label = UiLabelKey.MEDAL_UNOFFICIAL_ALERT_ICON,
                    color = OlympicsResultsTheme.colors.yellow_Y_E._400
                )
            }
        }
    }
}

@MultiPreview
@Composable
private fun DefaultPreview() {
    OlympicsResultsTheme {
        // The mock row is copied with official = false, so the preview also shows the warning
        // icon.
        CompetitorMedalView(
            competitor = rossiGoldRow.copy(official = false)
        )
    }
}
