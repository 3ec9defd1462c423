/*
 * Three polling intervals for today, future days and past days.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

data class PollingTimes(
    val today: Long = 30_000L,
    val futureDays: Long = 120_000L,
    val pastDays: Long = 300_000L,
)
