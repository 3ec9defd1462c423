package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.results.models.ScheduleCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * Tap On My Schedule
 * - Model that provides the corresponding Values.
 */
@Parcelize
data class TapOnMySchedule(
    val values: ScheduleCallbackValues
): DailyScheduleModel(), Parcelable
