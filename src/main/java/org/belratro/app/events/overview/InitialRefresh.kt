/*
 * Suspend function value that fully loads the view model's filterable data; the scope it receives
 * goes unused.
 */
package org.belratro.app.events.overview

import kotlinx.coroutines.CoroutineScope

class InitialRefresh(private val model: ScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadFilterableData(filtersOnly = false)
    }
}
