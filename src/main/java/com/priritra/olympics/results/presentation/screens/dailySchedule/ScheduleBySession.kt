/*
 * Connects a StandaloneScheduleBySession component to the session schedule view. Its settings pass
 * through unchanged, and interactions go through the same DailyScheduleMapper the daily schedule
 * uses.
 */
package com.priritra.olympics.results.presentation.screens.dailySchedule

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.dailyschedule.DailyScheduleMapper
import com.priritra.olympics.results.sdk.StandaloneScheduleBySession

/**
 * Shows one session's schedule with the component's polling times; it has no filter screen, so
 * it takes no navigation handler.
 */
@Composable
fun ScheduleBySession(
    component: StandaloneScheduleBySession,
) {
    // Unlike DailySchedule, no onDismiss is passed, so nothing here can open a filter screen. The
    // polling times are grouped into PollingTimes the same way.
    OlympicsSdk.views.ScheduleBySessionScreenView(
        sessionCode = component.sessionCode,
        hideTopDate = component.hideTopDate,
        liveThreshold = component.liveThreshold,
        rateLimiting = PollingTimes(
            today = component.todayPollingTime,
            futureDays = component.futureDaysPollingTime,
            pastDays = component.pastDaysPollingTime,
        ),
        viewGenerator = component.viewGenerator,
        onChange = { component.interactionManager.handleInteraction(DailyScheduleMapper.mapInteraction(it)) },
    )
}
