/*
 * Filters clicks before they reach the view model. Items whose exact class is listed pass straight
 * through; all others are dropped if they arrive too soon after the last accepted click. Two
 * caller-owned states hold the last accepted item and its time.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel

import kotlin.reflect.KClass

/**
 * Throttled item handler that prevents rapid repeated interactions.
 * Uses different intervals for the same item vs different items.
 * Items whose class is in [bypassThrottlingForClasses] bypass throttling completely.
 */
class ThrottledItemHandler(
    private val debounceIntervalMillis: Long,
    private val otherItemDebounceMillis: Long,
    private val bypassThrottlingForClasses: List<KClass<*>>,
    private val lastClickedItemState: MutableState<Any?>,
    private val lastClickTimeMillis: MutableLongState,
    private val viewModel: MedalistsBySportViewModel,
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        // Bypass throttling for selected types
        if (item != null && bypassThrottlingForClasses.any { it == item::class }) {
            viewModel.dispatchInteraction(item as MedalistsBySportInteraction)
        } else {
        val currentTime = System.currentTimeMillis()
        val isSameItem = (item == lastClickedItemState.value)

        // A repeat of an equal item waits debounceIntervalMillis, anything else
        // otherItemDebounceMillis. For example, with 500 and 200, the same item clicked 300 ms
        // later is dropped while a different item passes.
        val interval = if (isSameItem) {
            debounceIntervalMillis
        } else {
            otherItemDebounceMillis
        }

        // Only accepted clicks reset the timer, so dropped clicks never extend the wait.
        if ((currentTime - lastClickTimeMillis.longValue) >= interval) {
            viewModel.dispatchInteraction(item as MedalistsBySportInteraction)
            lastClickedItemState.value = item
            lastClickTimeMillis.longValue = currentTime
        }
        }
    }
}
