package com.priritra.olympics.components.domain.schedules

import android.os.Parcelable

/**
 * Sealed, Parcelable base for schedule list rows; its getters read the open properties, so
 * subclass overrides apply to them too.
 */
sealed class ScheduleItem(
    open val id: String,
    open val isLive: Boolean,
    open val isUpcoming: Boolean,
    open val olympicDay: String,
    open val startDate: String,
) : Parcelable {

    open fun isLiveValue(): Boolean = isLive
    open fun isUpcomingValue(): Boolean = isUpcoming
}
