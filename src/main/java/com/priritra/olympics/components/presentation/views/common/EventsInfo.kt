/*
 * Shows up to two label rows for a medals-table summary: finished events out of total events, and
 * a last-updated time. Each label is translated through ServiceLocator.vocabulary from a key the
 * caller passes in, so the caller chooses the wording. The two hide flags switch the rows on and
 * off separately. A 4.dp spacer is added only when both rows are shown. The rows go straight into
 * the caller's layout, with no container of their own.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun EventsInfo(
    eventInfo: EventInfoUiModel,
    hideCounts: Boolean,
    hideDetails: Boolean,
    completedEventsKey: UiLabelKey,
    ofKey: UiLabelKey,
    userLocalTimeKey: UiLabelKey,
    lastUpdatedKey: UiLabelKey
) {
    if (hideCounts.not()) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            StyledText(
                text = ServiceLocator.vocabulary.translate(completedEventsKey),
                style = OlympicsResultsTheme.typography.labelBold
            )
            // With finishedEvents 12, totalEvents 30 and ofKey translating to "of", this reads "
            // 12 of 30 ", and the leading space separates it from the bold label.
            StyledText(
                text = " ${eventInfo.finishedEvents} ${ServiceLocator.vocabulary.translate(ofKey)} ${eventInfo.totalEvents} ",
                style = OlympicsResultsTheme.typography.labelRegular
            )
        }

        // The spacer appears only when the details row follows, so a lone count row has no
        // trailing gap.
        if (hideDetails.not()) {
            Spacer(
                modifier = Modifier.height(4.dp)
            )
        }
    }

    if (hideDetails.not()) {
        // An empty date shows "-" rather than the local-time suffix with no date in front of it.
        val lastUpdated = if (eventInfo.dateFormatted.isNotEmpty()) {
            eventInfo.dateFormatted + " " + ServiceLocator.vocabulary.translate(userLocalTimeKey)
        } else {
            "-"
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            StyledText(
                text = ServiceLocator.vocabulary.translate(lastUpdatedKey),
                style = OlympicsResultsTheme.typography.labelBold
            )
            // Two lines let a long date plus its suffix wrap once before being cut off.
            StyledText(
                text = " $lastUpdated",
                style = OlympicsResultsTheme.typography.labelRegular.copy(
                    maxLines = 2
                )
            )
        }
    }
}

@MultiPreview
@Composable
private fun EventsInfoPreview() {
    // The preview supplies only the theme with an empty body, so it draws nothing.
    OlympicsResultsTheme {
    }
}
