package com.priritra.olympics.results.sdk

import kotlinx.parcelize.Parcelize

/**
 * Displays the Olympics schedule grid.
 *
 * @param pollingTime Polling interval in ms (default 0).
 */
@Parcelize
data class StandaloneScheduleGrid(
    val pollingTime: Long = 0L,
    val interactionManager: ScheduleGridView = ScheduleGridView(),
) : OlympicsComponent()
