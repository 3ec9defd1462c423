/*
 * Parcelable medalists-by-sport action that carries the callback values and whether the expansion
 * is now open.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.results.models.MedalistsBySportCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnSportExpansion(
    val values: MedalistsBySportCallbackValues,
    val isOpen: Boolean,
) : MedalistsBySportAction()
