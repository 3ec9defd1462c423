/*
 * Daily schedule event that carries the list's vertical scroll offset as an `Int`.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

data class OnListScroll(val scrollY: Int): DailyScheduleEvent()
