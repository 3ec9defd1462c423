/*
 * Parcelable schedule entry that wraps one ScheduleSessionItem and passes its shared fields to the
 * ScheduleItem constructor.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * By default no extra bottom padding is added and double bottom padding is hidden; scrollFlag is
 * mutable and starts false.
 */
@Parcelize
data class EventItem(
    override val id: String,
    override val localDate: String,
    override val olympicDay: String,
    override var scrollFlag: Boolean = false,
    val unitScheduleUiModel: ScheduleSessionItem,
    val addPaddingBottom: Boolean = false,
    val hideDoublePaddingBottom: Boolean = true
) : ScheduleItem(id, localDate, olympicDay, scrollFlag), Parcelable
