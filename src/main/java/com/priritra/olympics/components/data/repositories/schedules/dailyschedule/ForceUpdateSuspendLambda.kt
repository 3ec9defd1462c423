/*
 * A suspend function object that refreshes one day in the repository's per-day schedule map: it
 * asks the remote source whether that day changed, logs the answer, and stores a lite schedule
 * fetched with that flag.
 */
package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

import com.priritra.olympics.components.core.util.log.CompositeLogger
import kotlinx.coroutines.CoroutineScope

internal class ForceUpdateSuspendLambda(
    private val days: List<String>,
    private val repository: DailyScheduleRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A list with fewer than two days returns without any remote call.
        val day = days.getOrNull(1) ?: return // second day of the list
        val hasChanged = repository.remoteSource.hasDailyScheduleChanged(day)
        CompositeLogger.instance.debug("DailyScheduleRepository", "forceUpdate day $days: $hasChanged")
        // The lite schedule is fetched before set runs, so the map is written only after the
        // remote call returns.
        with(repository.schedulesByDay) {
            set(day, repository.remoteSource.getDailyScheduleLite(day, hasChanged))
        }
    }
}
