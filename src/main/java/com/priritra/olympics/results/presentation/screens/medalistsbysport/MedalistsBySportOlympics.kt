/*
 * Connects a StandaloneMedalistsBySport component to the medalists-by-sport view. It builds the
 * view's params from the component's filters and routes interactions through
 * MedalistsInteractionMapper.
 */
package com.priritra.olympics.results.presentation.screens.medalistsbysport

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParams
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.medalistsbysport.MedalistsInteractionMapper
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.MedalistsBySportFilterScreen
import com.priritra.olympics.results.sdk.StandaloneMedalistsBySport

/**
 * Shows the medalists by sport; the filter button asks the host to open the filter screen with the
 * same interaction manager.
 */
@Composable
fun MedalistsBySportOlympics(
    transport: StandaloneMedalistsBySport,
    navigationHandler: FilterScreenListener,
) {
    // onDismiss opens a MedalistsBySportFilterScreen holding the same interaction manager, so
    // filter changes reach the handler that receives list taps.
    OlympicsSdk.views.MedalistsBySportScreenView(
        params = transport.initParams?.let {
            // The three filters are copied by position: discipline code, NOC code, then Olympic
            // day. Null initParams give null params.
            MedalistsBySportParams(it.disciplineCodeFilter, it.nocCodeFilter, it.olympicDayFilter)
        },
        viewGenerator = transport.viewGenerator,
        onChange = { transport.interactionManager.handleInteraction(MedalistsInteractionMapper.map(it)) },
        onDismiss = {
            navigationHandler.onFilterScreen(MedalistsBySportFilterScreen(transport.interactionManager))
        },
    )
}
