package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.results.models.ScheduleFiltersCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * Tap On Apply Filters
 * - Model that provides the corresponding Values.
 */
@Parcelize
data class TapOnApplyFilters(
    val values: ScheduleFiltersCallbackValues
): DailyScheduleModel(), Parcelable
