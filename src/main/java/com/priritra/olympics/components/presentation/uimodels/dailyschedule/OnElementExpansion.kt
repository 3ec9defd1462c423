/*
 * Daily schedule event that carries the `CommonFilterType` of an element being expanded.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType

data class OnElementExpansion(val selection: CommonFilterType) : DailyScheduleEvent()
