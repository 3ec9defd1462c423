/*
 * Connects a StandaloneMedalsTable component to the medal table view, routing interactions through
 * MedalTableInteractionMapper.
 */
package com.priritra.olympics.results.presentation.screens.medalsTable

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.medaltable.MedalTableInteractionMapper
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.MedalsTableFilterScreen
import com.priritra.olympics.results.sdk.StandaloneMedalsTable

/**
 * Shows the medal table filtered to the component's NOC; the filter button asks the host to open
 * the filter screen with the same interaction manager.
 */
@Composable
fun MedalsTable(
    component: StandaloneMedalsTable,
    navigationHandler: FilterScreenListener,
) {
    // nocFilter is passed as tableId unchanged. onDismiss opens a MedalsTableFilterScreen sharing
    // the component's interaction manager, so filter changes and table taps reach one handler.
    OlympicsSdk.views.MedalsTableScreenView(
        tableId = component.nocFilter,
        viewGenerator = component.viewGenerator,
        onChange = { component.interactionManager.handleInteraction(MedalTableInteractionMapper.mapInteraction(it)) },
        onDismiss = {
            navigationHandler.onFilterScreen(MedalsTableFilterScreen(component.interactionManager))
        },
    )
}
