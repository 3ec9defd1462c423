/*
 * Settings for loading one session's schedule: its code, a live threshold, polling times and the
 * ad view manager.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

data class ScheduleBySessionExtras(
    val sessionCode: String,
    val liveThreshold: Long = -1000L * 60, // one min
    val pollingTimes: PollingTimes = PollingTimes(),
    val viewManager: ScheduleAdViewManager
)
