/*
 * Renders the SDK's medal table widget view from a WidgetMedalsTable. Every change the view
 * reports is mapped by MedalTableInteractionMapper and handed to the widget's interaction manager.
 */
package com.priritra.olympics.results.presentation.screens.medalsTable

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.medaltable.MedalTableInteractionMapper
import com.priritra.olympics.results.sdk.WidgetMedalsTable

/**
 * Shows the medal table widget with the widget's row count, discipline filter and favourite
 * settings.
 */
@Composable
fun MedalsTableWidget(widget: WidgetMedalsTable) {
    // A null filterByDisciplines reaches the view as an empty string, and the failure view is
    // passed on as it is.
    OlympicsSdk.views.MedalsTableWidgetView(
        onChange = { widget.interactionManager.handleInteraction(MedalTableInteractionMapper.mapInteraction(it)) },
        rowCount = widget.itemsNumber,
        widgetTitle = widget.filterByDisciplines.orEmpty(),
        showHeader = widget.includeFavourites,
        showFooter = widget.highlightFavourites,
        showRank = widget.enableBackground,
        failureView = widget.failureView,
    )
}
