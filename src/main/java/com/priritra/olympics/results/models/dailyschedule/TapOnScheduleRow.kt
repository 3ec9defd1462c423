package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.results.models.ScheduleCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * Tap On Schedule Row
 * - Model that provides the corresponding Values.
 */
@Parcelize
data class TapOnScheduleRow(
    val values: ScheduleCallbackValues
): DailyScheduleModel(), Parcelable
