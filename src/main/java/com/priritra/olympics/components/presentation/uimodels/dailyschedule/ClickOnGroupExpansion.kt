/*
 * Daily schedule event carrying an id and an expanded flag.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

data class ClickOnGroupExpansion(
    val id: String,
    val isExpanded: Boolean,
) : DailyScheduleEvent()
