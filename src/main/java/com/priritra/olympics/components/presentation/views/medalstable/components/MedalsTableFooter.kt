/*
 * Lays out the bottom of the medals table as a padded column. From top to bottom it holds an
 * optional events-progress block, a conditional 16dp spacer, the legend, which is always shown,
 * and an optional disclaimer. The same two flags go to EventsInfo and also decide the spacer. The
 * whole column has its semantics cleared, so none of its text reaches accessibility services.
 */
package com.priritra.olympics.components.presentation.views.medalstable.components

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

import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.views.common.DisclaimerView
import com.priritra.olympics.components.presentation.views.common.Legend
import com.priritra.olympics.components.presentation.views.common.EventsInfo
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun MedalsTableFooter(
    eventCount: EventInfoUiModel?,
    showActualEventString: Boolean,
    isUpdateEventInfo: Boolean,
    disclaimer: DisclaimerUiModel?,
) {
    // The horizontal-margin size is used for both horizontal and vertical padding. The empty
    // clearAndSetSemantics block removes the semantics of every descendant.
    Column(
        modifier = Modifier
            .padding(
                horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin,
                vertical = OlympicsResultsTheme.sizes.rowHorizontalMargin,
            ).clearAndSetSemantics     {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null eventCount the events block is skipped, but the two flags still control the
        // spacer below.
        if(eventCount != null) {
            EventsInfo(eventCount,
                showActualEventString,
                isUpdateEventInfo,
                UiLabelKey.MEDAL_TABLE_COMPLETED_EVENTS_LABEL,
                UiLabelKey.MEDAL_TABLE_COMPLETED_EVENTS_OF_LABEL,
                UiLabelKey.MEDAL_TABLE_LAST_UPDATED_USER_LOCAL_TIME,
                UiLabelKey.MEDAL_TABLE_LAST_UPDATED_LABEL
                )
        }
        // The spacer is left out only when both flags are true. For example, showActualEventString
        // true and isUpdateEventInfo false still adds 16dp.
        if(!showActualEventString || !isUpdateEventInfo) {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The legend's label keys are passed by position in this order: title, gold, silver,
        // bronze, total, then unofficial.
        Legend(UiLabelKey.MEDAL_TABLE_LEGEND_TITLE,UiLabelKey.MEDAL_TABLE_LEGEND_GOLD_MEDALS,UiLabelKey.MEDAL_TABLE_LEGEND_SILVER_MEDALS,UiLabelKey.MEDAL_TABLE_LEGEND_BRONZE_MEDALS,UiLabelKey.MEDAL_TABLE_LEGEND_TOTAL_MEDALS,UiLabelKey.MEDAL_TABLE_LEGEND_UNOFFICIAL_MEDALS)
        // A null disclaimer adds nothing, and a present one gets 16dp of vertical padding.
        if(disclaimer!=null) {
            DisclaimerView(
                disclaimer = disclaimer,
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }

    }
}
