package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.results.models.CommonFilterPanel
import kotlinx.parcelize.Parcelize

/**
 * Tap On Element Expansion
 * - Model that carries the type of the expanded filter panel.
 */
@Parcelize
data class TapOnElementExpansion(
    val type: CommonFilterPanel
): DailyScheduleModel(), Parcelable
