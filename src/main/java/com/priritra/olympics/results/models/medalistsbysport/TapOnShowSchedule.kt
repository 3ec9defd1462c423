/*
 * Parcelable medalists-by-sport action that carries the callback values of a tap on the schedule.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.results.models.MedalistsBySportCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnShowSchedule(val values: MedalistsBySportCallbackValues) : MedalistsBySportAction()
