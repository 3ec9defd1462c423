/*
 * Runs background reload loops for the schedule repository, one loop per part of the schedule.
 * Each public poll method launches its loop in the caller's scope through poll, and the loop runs
 * until that scope or the returned Job is cancelled.
 */
package com.priritra.olympics.components.presentation.viewmodels.dailyschedule

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.schedules.ScheduleRepositoryBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Live updates of a schedule: each poller reloads its part of the schedule (past, today or future
 * chunks) every pollingTime milliseconds until its scope is cancelled. A failed reload is logged
 * and the next one still runs.
 */
class ScheduleUpdater(private val repository: ScheduleRepositoryBase) {

    companion object {
        private const val TAG = "ScheduleUpdater"
    }

    /**
     * This is the loop shared by the three pollers; name only labels the log line.
     */
    private fun CoroutineScope.poll(name: String, pollingTime: Long, load: suspend () -> Unit): Job = launch {
        while (isActive) {
            // The wait comes before the load, so the first reload happens one pollingTime after
            // launch, not at once.
            delay(pollingTime)
            try {
                load()
            } catch (e: Exception) {
                // The error is logged and swallowed so that one failed reload does not end the
                // loop.
                CompositeLogger.error(TAG, "$name update error", e)
            }
        }
    }

    fun pollPast(scope: CoroutineScope, pollingTime: Long): Job =
        scope.poll("past", pollingTime) { repository.loadPastChunks() }

    fun pollToday(scope: CoroutineScope, pollingTime: Long): Job =
        scope.poll("today", pollingTime) { repository.loadTodayChunk() }

    fun pollFuture(scope: CoroutineScope, pollingTime: Long): Job =
        scope.poll("future", pollingTime) { repository.loadFutureChunks() }
}
