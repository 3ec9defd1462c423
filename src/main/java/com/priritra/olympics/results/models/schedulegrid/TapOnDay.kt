/*
 * Parcelable event holding the day string from a day tap.
 */
package com.priritra.olympics.results.models.schedulegrid

import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnDay(
    val day: String
) : ScheduleGridEvent()
