/*
 * Holds one composable lambda that draws a filter panel with an empty list, a click handler that
 * does nothing, and default search-bar parameters.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.runtime.Composable

import com.priritra.olympics.components.vocabulary.UiLabelKey

internal object HorizontalPanelSingletons {
    /**
     * Being a field of an object, this lambda is created once and shared by every caller.
     */
    val panelLambda = @Composable {
        FilterSelectionPanel(
            parameters = FiltersPanelParameters(
                allLabel = UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_GENERIC,
                list = emptyList(),
                onClick = { /* Do nothing */ },
            ),
            searchBarParameters = SearchBarParameters(),
        )
    }
}
