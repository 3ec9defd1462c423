package com.priritra.olympics.components.domain.schedules

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ScheduleItem(
    @Transient
    private val id: String,
    @Transient
    private val isLive: Boolean,
    @Transient
    private val isUpcoming: Boolean,
    @Transient
    private val olympicDay: String,
    @Transient
    private val startDate: String,
) : Parcelable {

    /**
     * These getters are open, so subclasses may override them and return their own values.
     */
    open fun getId(): String = id
    open fun getOlympicDay(): String = olympicDay
    open fun getStartDate(): String = startDate
    open fun isLiveValue(): Boolean = isLive
    open fun isUpcomingValue(): Boolean = isUpcoming
}
