/*
 * Holds an event id, a flag and a selection callback, and renders them as EventMedalTrackerWidget
 * when invoked as composable content.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.TrackerEvent
import com.priritra.olympics.components.presentation.views.dailyschedule.widget.EventMedalTrackerWidget

internal class EventMedalTrackerContent(
    private val eventScheduleId: Long,
    private val hasSchedule: Boolean,
    private val onSelected: (TrackerEvent) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EventMedalTrackerWidget(
            eventId = eventScheduleId,
            gamesOver = hasSchedule,
            onInteraction = { onSelected(it) },
        )
    }

}
