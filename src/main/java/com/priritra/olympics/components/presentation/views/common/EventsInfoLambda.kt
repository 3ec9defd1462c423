/*
 * Renders an EventsInfo block filled with hard-coded sample values inside a padded column aligned
 * to the top and start, with its labels taken from medal-table vocabulary keys.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

object EventsInfoLambda {

    /**
     * Takes no parameters. Every value passed to EventsInfo is fixed here: 5 total events, 2
     * finished, an empty lastEvents string, a preformatted date, and false for both hide flags.
     */
    @Composable
    fun EventsInfoContent() {
        // The same rowHorizontalMargin size is used for both horizontal and vertical padding, so
        // the block gets an equal inset on all four sides.
        Column(
            modifier = Modifier.padding(
                horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin,
                vertical = OlympicsResultsTheme.sizes.rowHorizontalMargin
            ),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                EventsInfo(
                    eventInfo = EventInfoUiModel(
                        totalEvents = 5,
                        lastEvents = "",
                        dateFormatted = "17 October 2023, 16:09",
                        finishedEvents = 2
                    ),
                    hideCounts = false,
                    hideDetails = false,
                    completedEventsKey = UiLabelKey.MEDAL_TABLE_COMPLETED_EVENTS_LABEL,
                    ofKey = UiLabelKey.MEDAL_TABLE_COMPLETED_EVENTS_OF_LABEL,
                    userLocalTimeKey = UiLabelKey.MEDAL_TABLE_LAST_UPDATED_USER_LOCAL_TIME,
                    lastUpdatedKey = UiLabelKey.MEDAL_TABLE_LAST_UPDATED_LABEL,

                )
            }
        )
    }
}
