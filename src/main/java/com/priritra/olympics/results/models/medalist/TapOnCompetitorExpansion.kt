/*
 * Parcelable medalist action pairing a competitor's copied athlete values with the isOpen flag
 * from its expansion tap.
 */
package com.priritra.olympics.results.models.medalist

import com.priritra.olympics.results.models.MedalistCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnCompetitorExpansion(
    val values: MedalistCallbackValues,
    val isOpen: Boolean
): MedalistAction()
