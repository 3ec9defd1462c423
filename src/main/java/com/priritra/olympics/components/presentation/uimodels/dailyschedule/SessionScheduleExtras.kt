package com.priritra.olympics.components.presentation.uimodels.dailyschedule

/**
 * What the schedule-by-session view model is created with, handed through the creation extras
 * under scheduleDayKey. liveThreshold is in milliseconds.
 */
data class SessionScheduleExtras(
    val sessionCode: String,
    val liveThreshold: Long,
    val pollingTimes: PollingTimes,
    val viewManager: ScheduleAdViewManager
)
