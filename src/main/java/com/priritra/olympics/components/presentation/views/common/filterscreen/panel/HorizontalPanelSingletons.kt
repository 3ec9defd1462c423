package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.runtime.Composable

import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Holds one shared composable lambda, created once, instead of building a new lambda on each use.
 */
internal object HorizontalPanelSingletons {
    /**
     * Panel with no options whose selection callback ignores every item.
     */
    val panelLambda = @Composable {
        FilterSelectionPanel(
            panelParameters = FiltersPanelParameters(
                headerLabel = UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_GENERIC,
                optionsListInitialState = emptyList(),
                onItemSelected = { /* Do nothing */ },
            ),
            searchBarParameters = SearchBarParameters(),
        )
    }
}
