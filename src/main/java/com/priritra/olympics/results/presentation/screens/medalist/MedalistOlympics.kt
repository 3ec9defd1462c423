/*
 * Connects a StandaloneMedalist component to the medalist view, routing every interaction through
 * MedalistActions.toAction.
 */
package com.priritra.olympics.results.presentation.screens.medalist

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.medalist.MedalistActions
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.MedalistFilterScreen
import com.priritra.olympics.results.sdk.StandaloneMedalist

/**
 * Shows the medalists from the component's day filter; the filter button asks the host to open the
 * filter screen with the same interaction manager.
 */
@Composable
fun MedalistOlympics(
    component: StandaloneMedalist,
    navigationHandler: FilterScreenListener,
) {
    // olympicDayFilter is passed as medalistId unchanged. onDismiss opens a MedalistFilterScreen
    // built on the component's own interaction manager, so filter changes reach the same handler
    // as list taps.
    OlympicsSdk.views.MedalistScreenView(
        medalistId = component.olympicDayFilter,
        viewGenerator = component.viewGenerator,
        onChange = { component.interactionManager.handleInteraction(MedalistActions.toAction(it)) },
        onDismiss = {
            navigationHandler.onFilterScreen(MedalistFilterScreen(component.interactionManager))
        },
    )
}
