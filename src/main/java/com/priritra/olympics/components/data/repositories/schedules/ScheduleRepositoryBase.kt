/*
 * Declares the loading, clearing, update and selection hooks a schedule repository must implement,
 * and supplies two shared helpers: picking a polling interval from loaded items and loading
 * several days concurrently.
 */
package com.priritra.olympics.components.data.repositories.schedules

import com.priritra.olympics.components.core.data.Clearable
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.domain.schedules.ScheduleItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

abstract class ScheduleRepositoryBase : Clearable {

    abstract suspend fun loadPastChunks()
    abstract suspend fun loadTodayChunk()
    abstract suspend fun loadFutureChunks()
    abstract suspend fun loadDay(day: String)
    abstract fun clear2()
    abstract fun updateData(refreshData: Boolean)
    abstract fun selectScheduleItem(scheduleItem: String)

    /**
     * today's polling if we have any today event;
     * otherwise future polling if we have future events;
     * otherwise past polling
     */
    fun pollingDelay(items: List<ScheduleItem>, pollingTimes: PollingTimes) = with(DateUtils) {
        when {
            // Checks run in order, so a list holding both today and future items gets the today
            // interval, and an empty list falls through to pastDays.
            items.any { it.olympicDay.isToday() } -> pollingTimes.today
            items.any { it.olympicDay.isAfterToday() } -> pollingTimes.futureDays
            else -> pollingTimes.pastDays
        }
    }

    suspend fun List<String>.loadDays() {
        withContext(Dispatchers.Default) {
            // Each day gets its own async child, and awaitAll waits for every load; if one throws,
            // the exception propagates out of withContext and cancels the others.
            map { async { loadDay(it) } }
                .awaitAll()
        }
    }
}
