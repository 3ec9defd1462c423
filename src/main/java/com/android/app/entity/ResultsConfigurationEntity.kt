/*
 * Holds polling intervals and a live threshold, all in milliseconds, each defaulting to a
 * companion constant. duplicate passes its arguments by position, so they must stay in constructor
 * order, or values would silently swap between these same-typed Int fields.
 */
package com.android.app.entity

data class ResultsConfiguration(
    val medalsTallyPollingTimeMillis: Int = DEFAULT_MEDALS_POLLING_MILLIS,
    val scheduleLiveThresholdMillis: Int = DEFAULT_SCHEDULE_LIVE_THRESHOLD_MILLIS,
    val scheduleTodayPollingTimeMillis: Int = DEFAULT_SCHEDULE_TODAY_POLLING_MILLIS,
    val scheduleFutureDaysPollingTimeMillis: Int = DEFAULT_SCHEDULE_FUTURE_POLLING_MILLIS,
    val schedulePastDaysPollingTimeMillis: Int = DEFAULT_SCHEDULE_PAST_DAYS_POLLING_MILLIS,
    val eventMedalTrackerPollingTimeMillis: Int = DEFAULT_EVENT_MEDAL_TRACKER_POLLING_MILLIS,
) {
    // Returns a new instance with the same values
    fun duplicate() = ResultsConfiguration(
        medalsTallyPollingTimeMillis,
        scheduleLiveThresholdMillis,
        scheduleTodayPollingTimeMillis,
        scheduleFutureDaysPollingTimeMillis,
        schedulePastDaysPollingTimeMillis,
        eventMedalTrackerPollingTimeMillis,
    )

    /**
     * 30000 ms is 30 seconds, 120000 is 2 minutes, 180000 is 3 minutes and 300000 is 5 minutes.
     */
    companion object {
        const val DEFAULT_MEDALS_POLLING_MILLIS = 30000
        const val DEFAULT_SCHEDULE_TODAY_POLLING_MILLIS = 30000
        // Unlike the other defaults, this is a time span rather than a polling period.
        const val DEFAULT_SCHEDULE_LIVE_THRESHOLD_MILLIS = 180000
        const val DEFAULT_EVENT_MEDAL_TRACKER_POLLING_MILLIS = 30000
        const val DEFAULT_SCHEDULE_FUTURE_POLLING_MILLIS = 120000
        const val DEFAULT_SCHEDULE_PAST_DAYS_POLLING_MILLIS = 300000
    }
}
