/*
 * Lays out the footer under the medalists-by-sport list as a single column. It shows an optional
 * event progress block, a medal legend that always appears, and an optional disclaimer.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.presentation.views.common.DisclaimerView
import com.priritra.olympics.components.presentation.views.common.Legend
import com.priritra.olympics.components.presentation.views.common.EventsInfo
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
internal fun MedalistsBySportFooter(
    eventInfo: EventInfoUiModel?,
    filterApplied: Boolean,
    isLoading: Boolean,
    disclaimer: DisclaimerUiModel?
) {

    // The vertical padding reuses the horizontal row margin, so all four sides get the same inset.
    // The empty clearAndSetSemantics block also drops every child's semantics, so screen readers
    // skip the whole footer.
    Column(
        modifier = Modifier
            .padding(
                horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin,
                vertical = OlympicsResultsTheme.sizes.rowHorizontalMargin
            )
            .clearAndSetSemantics {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When eventInfo is null, both the info block and the 16 dp gap after it are skipped, so
        // the legend becomes the first child.
        eventInfo?.apply {
            // Counts are hidden while a filter is applied, and details are hidden while loading;
            // the label keys select the medalists-by-sport wording.
            EventsInfo(
                eventInfo = eventInfo,
                hideCounts = filterApplied,
                hideDetails = isLoading,
                completedEventsKey = UiLabelKey.MEDALISTS_BY_SPORT_COMPLETED_EVENTS_LABEL,
                ofKey = UiLabelKey.MEDALISTS_BY_SPORT_COMPLETED_EVENTS_OF_LABEL,
                userLocalTimeKey = UiLabelKey.MEDALISTS_BY_SPORT_LAST_UPDATED_USER_LOCAL_TIME,
                lastUpdatedKey = UiLabelKey.MEDALISTS_BY_SPORT_LAST_UPDATED_LABEL
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The keys are passed by position, so reordering them changes which label fills each
        // legend slot.
        Legend(
            UiLabelKey.MEDALISTS_BY_SPORT_LEGEND_TITLE,
            UiLabelKey.MEDALISTS_BY_SPORT_LEGEND_GOLD_MEDALS,
            UiLabelKey.MEDALISTS_BY_SPORT_LEGEND_SILVER_MEDALS,
            UiLabelKey.MEDALISTS_BY_SPORT_LEGEND_BRONZE_MEDALS,
            UiLabelKey.MEDALISTS_BY_SPORT_LEGEND_TOTAL_MEDALS,
            UiLabelKey.MEDALISTS_BY_SPORT_LEGEND_UNOFFICIAL_MEDALS
        )
        // A null disclaimer leaves the legend as the last child; a present one gets 16 dp above
        // and below.
        disclaimer?.let {
            DisclaimerView(
                disclaimer = it,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp)
            )
        }
    }
}
