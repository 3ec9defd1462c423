package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.components.domain.schedules.ScheduleItem

/**
 * Sealed, so its subclasses are declared in this package; all of them must stay Parcelable.
 */
sealed class ScheduleSessionItem(
    open val id: String,
    open val date: String,
    open val isLive: Boolean,
    open val isFinished: Boolean,
    open val hasMedals: Boolean,
    open val olympicDay: String,
    open val time: String,
    open val hasWarnings: Boolean,
    open val entity: ScheduleItem
) : Parcelable
