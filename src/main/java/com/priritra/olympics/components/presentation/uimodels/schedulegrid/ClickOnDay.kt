/*
 * Click on a calendar day, identified only by the day string.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

data class ClickOnDay(
    val day: String
) : ScheduleGridSealed()
