/*
 * Refreshes the schedule screen in three steps: it makes sure sports are held, fetching them when
 * forced or missing, then clears the loading flag, then restarts the filterable-data load if any
 * sports exist.
 */
package org.belratro.app.events.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.belratro.app.data.model.Result
import org.belratro.app.utilities.extensions.emitEvent

class RefreshDataCoroutine(
    private val force: Boolean,
    private val model: ScheduleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sportsSnapshot = model.sports.value
        val shouldFetchSports = force || sportsSnapshot.isNullOrEmpty()

        if (shouldFetchSports) {
            when (val result = model.getSports(force)) {
                is Result.Success -> model.sports.value = result.data
                is Result.Failure -> when {
                    // When the fetch fails and no sports are cached, the screen falls back to the
                    // refreshing state; when sports are cached, it only closes the calendar.
                    model.sports.value.isNullOrEmpty() -> model.refreshing.value = true
                    else -> model.mutableUiEvents.emitEvent(ScheduleViewModel.UiEvent.CloseCalendar)
                }
            }
        }
        model.loading.value = false
        // The filterable data is only reloaded once sports are available
        val sportsAfter = model.sports.value.orEmpty()
        if (sportsAfter.isNotEmpty()) {
            // Cancelling first keeps a single load running, so two quick refreshes leave only the
            // second one active.
            model.job?.cancel()
            model.job = scope.launch {
                model.loadFilterableData(force)
            }
        }
    }
}
