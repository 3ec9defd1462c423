/*
 * Daily schedule event that pairs a `ResultsFeature` with its new boolean filter value.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.results.models.ResultsFeature

data class OnFilterElementSwitched(val type: ResultsFeature,
                                   val value: Boolean) : DailyScheduleEvent()
