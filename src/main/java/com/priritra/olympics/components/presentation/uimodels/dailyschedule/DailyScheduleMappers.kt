/*
 * Builds the daily schedule's parameter objects and converts between them. createSessionParams
 * wraps a session code with the live threshold, polling times and ad view manager. toExtras goes
 * from the filter params to the extras, and toParams goes back. Both builders that take a
 * threshold multiply it by 60_000 to get milliseconds.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

fun createSessionParams(
    sessionCode: String,
    liveThreshold: Int,
    pollingTimes: PollingTimes,
    viewManager: ScheduleAdViewManager
): SessionScheduleExtras {
    // In milliseconds: a threshold of 2 gives 2 * 60 * 1_000 = 120_000.
    val liveThresholdMillis = liveThreshold * 60 * 1_000L
    return SessionScheduleExtras(
        sessionCode = sessionCode,
        liveThreshold = liveThresholdMillis,
        pollingTimes = pollingTimes,
        viewManager = viewManager
    )
}

/**
 * Copies only the seven filter fields. The threshold, polling times and view manager are dropped,
 * so converting back with toExtras needs them supplied again.
 */
fun DailyScheduleParamsExtras.toParams(): DailyScheduleParams {
    return DailyScheduleParams(
        olympicDay = this.olympicDay,
        disciplineCode = this.disciplineCode,
        eventCode = this.eventCode,
        nocCode = this.nocCode,
        isMedalEventsActive = this.isMedalEventsActive,
        isBookmarkedEventsActive = this.isBookmarkedEventsActive,
        isInProgressEventsActive = this.isInProgressEventsActive,
    )
}

/**
 * The receiver may be null: every filter field then comes out null, but the other three values are
 * still set, and a threshold of 3 becomes 180_000.
 */
fun DailyScheduleParams?.toExtras(
    liveThreshold: Int,
    pollingTimes: PollingTimes,
    viewManager: ScheduleAdViewManager
): DailyScheduleParamsExtras {
    return DailyScheduleParamsExtras(
        olympicDay = this?.olympicDay,
        disciplineCode = this?.disciplineCode,
        eventCode = this?.eventCode,
        nocCode = this?.nocCode,
        isMedalEventsActive = this?.isMedalEventsActive,
        isBookmarkedEventsActive = this?.isBookmarkedEventsActive,
        isInProgressEventsActive = this?.isInProgressEventsActive,
        liveThreshold = liveThreshold * 60 * 1000L,
        pollingTimes = pollingTimes,
        viewManager = viewManager
    )
}
