/*
 * Sealed base for daily schedule list entries, sharing an id, dates and a mutable scrollFlag.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcelable

sealed class ScheduleItem(
    open val id: String,
    open val localDate: String,
    open val olympicDay: String,
    open var scrollFlag: Boolean
) : Parcelable
