package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.results.models.ScheduleCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * Tap On Schedule Row Contextual Menu
 * - Model that provides the corresponding Values.
 */
@Parcelize
data class TapOnScheduleRowContextualMenu(
    val values: ScheduleCallbackValues
): DailyScheduleModel(), Parcelable
