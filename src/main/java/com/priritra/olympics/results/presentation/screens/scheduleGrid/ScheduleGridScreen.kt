/*
 * Shows the schedule grid through the view set held by OlympicsSdk, refreshing at the component's
 * polling interval. Each item the user selects is mapped to an event and handed to the component's
 * interaction manager.
 */
package com.priritra.olympics.results.presentation.screens.scheduleGrid

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.schedulegrid.ScheduleGridEventMapper
import com.priritra.olympics.results.sdk.StandaloneScheduleGrid

@Composable
fun ScheduleGridOlympics(
    component: StandaloneScheduleGrid,
) {

    val views = OlympicsSdk.views
    val pollingTime = component.pollingTime

    views.ScheduleGridScreenView(
        onChange = { item -> onScheduleItemSelected(component, item) },
        refreshInterval = pollingTime,
    )

}

private fun onScheduleItemSelected(
    component: StandaloneScheduleGrid,
    item: ScheduleGridSealed,
) {
    val interactionReducer = component.interactionManager
    // The mapper converts the UI item into the event type that handleInteraction accepts.
    val eventItem = ScheduleGridEventMapper.map(item)
    interactionReducer.handleInteraction(eventItem)
}
