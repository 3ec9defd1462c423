package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.results.models.ResultsFeature
import kotlinx.parcelize.Parcelize

/**
 * Tap On Filter Element
 * - Model that carries the tapped filter element type and its value.
 */
@Parcelize
data class TapOnFilterElement(
    val type: ResultsFeature,
    val value: Boolean
): DailyScheduleModel(), Parcelable
