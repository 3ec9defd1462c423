/*
 * Sealed parent of the daily schedule events, so a `when` over them can be exhaustive.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

sealed class DailyScheduleEvent
