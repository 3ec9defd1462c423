package com.priritra.olympics.results.sdk

import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import kotlinx.parcelize.Parcelize

/**
 * Displays the schedule for a **specific session** identified by [sessionCode].
 *
 * @param sessionCode The session code to display the schedule for.
 */
@Parcelize
data class StandaloneScheduleBySession(
    val sessionCode: String,
    val hideTopDate: Boolean = true,
    val liveThreshold: Int = -1,
    val todayPollingTime: Long = 30000,
    val futureDaysPollingTime: Long = 120000,
    val pastDaysPollingTime: Long = 300000,
    val viewGenerator: ViewGenerator = ViewGenerator(),
    val interactionManager: DailyScheduleView = DailyScheduleView(),
) : OlympicsComponent()
