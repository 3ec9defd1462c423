/*
 * Action for the go-to-schedule tap, carrying the event's today string unchanged.
 */
package com.priritra.olympics.results.models.eventtracker

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TapOnGoToSchedule(
    val today: String
): EventTrackerAction()
