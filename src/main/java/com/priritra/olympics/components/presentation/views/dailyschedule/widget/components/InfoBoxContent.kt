/*
 * Lays out two InfoBox entries side by side in a row, inset 28dp from each side with 8dp between
 * them. The boxes are aligned to their tops, so their titles stay level when one box is taller
 * than the other.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources

@Composable
fun InfoBoxContent() {
    Row(
        modifier = Modifier
            .padding(
                horizontal = 28.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both boxes share the curling icon and the medal-event title and differ only in their
        // value text.
        InfoBox(
            icon = AppResources.Drawable.CONTEXTUAL_ICON_CURLING,
            title = UiLabelKey.EVENT_MEDAL_TRACKER_MEDAL_EVENT_TITLE,
            value = "12 events",
        )
        InfoBox(
            icon = AppResources.Drawable.CONTEXTUAL_ICON_CURLING,
            title = UiLabelKey.EVENT_MEDAL_TRACKER_MEDAL_EVENT_TITLE,
            value = "12 MEDALS",
        )
    }
}
