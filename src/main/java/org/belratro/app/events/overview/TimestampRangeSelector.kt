/*
 * Returns one of the two ranges it is given, chosen by the tab; it never computes or checks a
 * range itself.
 */
package org.belratro.app.events.overview

/** Picks the timestamp range that belongs to the selected schedule tab. */
class TimestampRangeSelector() :
    suspend (ScheduleViewModel.ScheduleTab, Pair<Long, Long>, Pair<Long, Long>) -> Pair<Long, Long> {
    override suspend fun invoke(
        videoType: ScheduleViewModel.ScheduleTab,
        liveRange: Pair<Long, Long>,
        eventRange: Pair<Long, Long>
    ): Pair<Long, Long> {
        // Because this when is used as an expression it must be exhaustive, so any new tab value
        // needs a branch here before the code compiles.
        return when (videoType) {
            ScheduleViewModel.ScheduleTab.LIVE_STREAM -> liveRange
            ScheduleViewModel.ScheduleTab.EVENT -> eventRange
        }
    }
}
