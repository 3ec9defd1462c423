/*
 * Draws one medal-winner row for a sport: an optional medal badge, the flag with its NOC code, the
 * winner's name with a warning icon when the result is not official, and a second line naming the
 * guides when there are any. The whole row is merged into a single accessibility node whose
 * description comes from AccessibilityLabels.winnerLabel, so the visible pieces are not read one
 * by one. Sizes and colours come from OlympicsResultsTheme, except for the fixed 28 dp start
 * inset. A multi-preview renders a mock medalist with guide names filled in.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.priritra.olympics.components.mocks.medals.rossiSportMedalist
import com.priritra.olympics.components.presentation.composables.MedalItem
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.withMinHeight64
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsWinnerBySportUiModel
import com.priritra.olympics.components.presentation.views.common.FlagAndNoc
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

@MultiPreview
@Composable
private fun WinnerBySportPreview() {
    // guideNames is overridden with a non-empty value so the preview shows the guide line that the
    // isNotEmpty check controls.
    WinnerBySportView(
        winner = rossiSportMedalist.copy(
            guideNames = "M.Rossi/N.Rossi"
        )
    )
}
@Composable
fun WinnerBySportView(winner: MedalsWinnerBySportUiModel) {
    // The background is set before both padding calls, so it fills the padded area. The vertical
    // padding adds to the horizontal insets (28 dp start, theme margin at the end) rather than
    // replacing them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withMinHeight64()
            .background(OlympicsResultsTheme.colors.neutral._100)
            .padding(
                start = 28.dp,
                end = OlympicsResultsTheme.sizes.rowHorizontalMargin
            )
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .clearAndSetSemantics {
                // The visible children are hidden from accessibility, so whatever the row shows
                // has to be reflected in winnerLabel if the layout changes.
                contentDescription = AccessibilityLabels.winnerLabel(winner)
            },
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalMargin),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only gold, silver and bronze get a MedalItem. For any other Medal value nothing is
        // drawn, and the flag becomes the first item with no gap reserved.
        if (winner.medalType == Medal.GOLD || winner.medalType == Medal.SILVER || winner.medalType == Medal.BRONZE) {
            MedalItem(medalType = winner.medalType)
        }

        FlagAndNoc(flagUrl = winner.flagUrl, noc = winner.organisationCode)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                StyledText(
                    text = winner.name,
                    style = OlympicsResultsTheme.typography.title,
                )
                // The spacer is added even when no warning icon follows, so an official winner's
                // name still has trailing space.
                Spacer(modifier = Modifier.width(OlympicsResultsTheme.sizes.rowHorizontalMargin))
                // An unofficial result is marked by the yellow warning icon after the name.
                if (!winner.official) {
                    StyledIcon(
                        icon = OlympicsResultsTheme.icons.warningIcon,
                        color = OlympicsResultsTheme.colors.yellow_Y_E._500,
                    )
                }
            }
            // An empty guideNames means there are no guides, so the line is skipped. Otherwise it
            // shows the translated guides abbreviation, a space, then the names exactly as given
            // (for example the preview's slash-separated pair), with the body style limited to two
            // lines.
            if (winner.guideNames.isNotEmpty()) {
                StyledText(
                    text = "${ServiceLocator.vocabulary.translate(UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL_ABBR)} ${winner.guideNames}",
                    style = OlympicsResultsTheme.typography.body.copy(maxLines = 2),
                )

            }
        }
    }
}
