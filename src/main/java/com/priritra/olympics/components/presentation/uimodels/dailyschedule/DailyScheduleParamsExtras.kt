/*
 * Holds the nullable daily schedule filter fields plus the threshold in milliseconds, the polling
 * times and the ad view manager, which is the only field without a default.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

data class DailyScheduleParamsExtras(
    val olympicDay: String? = null,
    val disciplineCode: String? = null,
    val eventCode: String? = null,
    val nocCode: String? = null,
    val isMedalEventsActive: Boolean? = null,
    val isBookmarkedEventsActive: Boolean? = null,
    val isInProgressEventsActive: Boolean? = null,
    val liveThreshold: Long = -60_000L,
    val pollingTimes: PollingTimes = PollingTimes(),
    val viewManager: ScheduleAdViewManager
)
