/*
 * Holds the daily schedule screen state as an immutable data class, so updates go through copy.
 * The defaults describe a loading screen with no items, no error and results shown.
 */
package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.domain.schedules.ScheduleItem

// UI state of the daily schedule
data class ScheduleUiEntity(
    val exception: ApiException? = null,
    val isLoading: Boolean = true,
    val scheduleItems: List<ScheduleItem> = emptyList(),
    val dayToScrollAt: String? = null,
    val expandedItems: List<String> = emptyList(),
    val filterApplied: Boolean = false,
    val calendarDays: List<String> = emptyList(),
    val isShowResultsActive: Boolean = true,
    val isNocEditorialVisible: Boolean = false,
    val disclaimers: List<DisclaimerEntity> = emptyList()
) {
    /**
     * Reports empty only once loading ends, so the initial default state is not treated as empty.
     */
    fun hasNoContent(): Boolean = !isLoading && scheduleItems.isEmpty()
}
