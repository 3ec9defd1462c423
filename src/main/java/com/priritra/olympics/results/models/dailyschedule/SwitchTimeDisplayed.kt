/*
 * Parcelable model holding the CallbackScope chosen when the displayed time is switched.
 */
package com.priritra.olympics.results.models.dailyschedule

import com.priritra.olympics.results.models.CallbackScope
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchTimeDisplayed(val value: CallbackScope) : DailyScheduleModel()
