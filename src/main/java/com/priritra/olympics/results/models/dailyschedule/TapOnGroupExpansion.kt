package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Tap On Group Expansion
 * - Model that carries the group id and whether it is open.
 */
@Parcelize
data class TapOnGroupExpansion(
    val id: String,
    val isOpen: Boolean
): DailyScheduleModel(), Parcelable
