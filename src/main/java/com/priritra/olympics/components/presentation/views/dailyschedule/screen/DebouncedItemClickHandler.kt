/*
 * Sends clicked items to DailyScheduleViewModel.handleAction, letting allowed classes through at
 * once and throttling the rest using the last accepted item and time kept in caller-supplied
 * Compose state.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleAction
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel

import kotlin.reflect.KClass

class DebouncedItemClickHandler(
    private val sameItemIntervalMillis: Long,
    private val otherItemIntervalMillis: Long,
    private val allowedClasses: List<KClass<*>>,
    private val lastItem: MutableState<Any?>,
    private val lastClickTime: MutableLongState,
    private val viewModel: DailyScheduleViewModel,
) : (Any?) -> Unit {

    override fun invoke(item: Any?) = handleItemClick(item)

    // Items of the allowed classes bypass the debounce; others are dropped if clicked too soon
    fun handleItemClick(item: Any?) {
        if (item != null && allowedClasses.contains(item::class)) {
            // Matching is by exact class, so subclasses get throttled; listed classes must be
            // DailyScheduleAction types for this cast, and this path leaves lastItem and
            // lastClickTime unchanged.
            viewModel.handleAction(item as DailyScheduleAction)
        } else {
            val currentTime = System.currentTimeMillis()
            val isSameItem = item == lastItem.value

            val interval = if (isSameItem) sameItemIntervalMillis else otherItemIntervalMillis
            // With intervals 500 (same) and 200 (other) and item A accepted at 1000, clicking A at
            // 1300 is dropped (300 < 500) but clicking B is accepted (300 ≥ 200).
            if (currentTime - lastClickTime.longValue >= interval) {
                (item as? DailyScheduleAction)?.let { viewModel.handleAction(it) }
                // State updates even for null or non-action items, so such clicks still restart
                // the interval.
                lastItem.value = item
                lastClickTime.longValue = currentTime
            }
        }
    }
}
