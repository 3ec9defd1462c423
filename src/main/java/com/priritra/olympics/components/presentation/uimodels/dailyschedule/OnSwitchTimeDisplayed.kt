/*
 * Daily schedule event that carries a single CallbackScope value.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.results.models.CallbackScope

data class OnSwitchTimeDisplayed(
    val value: CallbackScope
) : DailyScheduleEvent()
