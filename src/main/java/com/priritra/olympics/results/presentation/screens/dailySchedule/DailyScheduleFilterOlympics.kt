/*
 * Shows the daily schedule filter screen. Its changes go to the interaction manager carried by the
 * screen, and dismissing returns control to the navigation handler.
 */
package com.priritra.olympics.results.presentation.screens.dailySchedule

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.dailyschedule.DailyScheduleMapper
import com.priritra.olympics.results.sdk.DailyScheduleFilterScreen
import com.priritra.olympics.results.sdk.FilterScreenListener

@Composable
fun DailyScheduleFilterOlympics(
    screen: DailyScheduleFilterScreen,
    navigationHandler: FilterScreenListener,
) {
    // Uses the same mapper as the schedule view, so filter and schedule interactions arrive as one
    // action type.
    OlympicsSdk.views.DailyScheduleFilterScreenView(
        onChange = { screen.interactionManager.handleInteraction(DailyScheduleMapper.mapInteraction(it)) },
        onDismiss = { navigationHandler.onDismiss() },
    )
}
