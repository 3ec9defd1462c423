/*
 * Connects a StandaloneDailySchedule component to the SDK's daily schedule view. Settings go in,
 * and interactions come back out through DailyScheduleMapper.
 */
package com.priritra.olympics.results.presentation.screens.dailySchedule

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.dailyschedule.DailyScheduleMapper
import com.priritra.olympics.results.sdk.DailyScheduleFilterScreen
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.StandaloneDailySchedule

/**
 * Shows the daily schedule with the component's init params and polling times; the filter button
 * asks the host to open the filter screen with the same interaction manager.
 */
@Composable
fun DailySchedule(
    component: StandaloneDailySchedule,
    navigationHandler: FilterScreenListener,
) {
    // Null initParams pass through as null and skip the mapper. The three polling times are
    // grouped by day kind into one PollingTimes. onDismiss does not close anything: it asks the
    // navigation handler to open a DailyScheduleFilterScreen holding this component's interaction
    // manager, so filter changes reach the same handler as schedule taps.
    OlympicsSdk.views.DailyScheduleScreenView(
        params = component.initParams?.let { DailyScheduleMapper.mapInitParams(it) },
        rateLimiting = PollingTimes(
            today = component.todayPollingTime,
            futureDays = component.futureDaysPollingTime,
            pastDays = component.pastDaysPollingTime,
        ),
        viewGenerator = component.viewGenerator,
        onChange = { component.interactionManager.handleInteraction(DailyScheduleMapper.mapInteraction(it)) },
        onDismiss = {
            navigationHandler.onFilterScreen(DailyScheduleFilterScreen(component.interactionManager))
        },
    )
}
