package com.priritra.olympics.components.presentation.views.contextualmenu

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.priritra.olympics.components.core.presentation.composable.readLongState
import com.priritra.olympics.components.core.presentation.composable.readState
import com.priritra.olympics.components.core.presentation.composable.writeLongState
import com.priritra.olympics.components.core.presentation.composable.writeState
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualClickAction
import com.priritra.olympics.components.presentation.viewmodels.contextual.ContextualMenuViewModel
import kotlin.reflect.KClass

/**
 * Handles debounced selection logic for contextual actions, ensuring a minimum time interval between executions.
 *
 * @param sameItemDebounceMillis Debounce interval for the same item repeated clicks, in milliseconds.
 * @param otherItemDebounceMillis Debounce interval for different items, in milliseconds.
 * @param immediateTypes List of click action types that should bypass debounce logic.
 * @param lastSelectedState MutableState holding the last selected action.
 * @param lastSelectedTimeState MutableLongState holding the last selection timestamp.
 * @param viewModel The ViewModel handling the contextual menu actions.
 */
class DebouncedSelectionHandler(
    private val sameItemDebounceMillis: Long,
    private val otherItemDebounceMillis: Long,
    private val immediateTypes: List<KClass<*>>,
    private val lastSelectedState: MutableState<Any?>,
    private val lastSelectedTimeState: MutableLongState,
    private val viewModel: ContextualMenuViewModel
): (Any?) -> Unit {

    /**
     * Lets the handler be passed directly wherever an (Any?) -> Unit callback is expected.
     */
    override fun invoke(action: Any?) {
        handleSelection(action)
    }

    /**
     * Handles the selection of an action, applying debounce logic if necessary.
     * If the action's type is in the immediateTypes list, it's executed immediately.
     * Otherwise, it checks against the last selected action and time to decide if the action
     * should be executed based on the defined debounce intervals.
     *
     * @param action The action to handle, can be any type but expected to be a ContextualClickAction.
     */
    fun handleSelection(action: Any?) {
        // Immediate types skip the debounce and never update the last selected action or time, so
        // they don't delay later clicks. A null action never matches here and goes through the
        // debounce path.
        if (action != null && immediateTypes.contains(action::class)) {
            viewModel.handleAction(action as ContextualClickAction)
        } else {
            val currentTime = System.currentTimeMillis()
            // Equality uses the action's equals, so a data class with equal fields counts as the
            // same item even when it is a new instance.
            val minIntervalMs = if (action == lastSelectedState.readState()) sameItemDebounceMillis else otherItemDebounceMillis
            // With a stored time of 0 the gap is the whole epoch time, so the first click always
            // passes.
            val timeSinceLastActionMs = currentTime - lastSelectedTimeState.readLongState()

            // Example: with 500 ms for the same item, a repeat click 300 ms later is dropped, and
            // one 600 ms later runs.
            if (timeSinceLastActionMs >= minIntervalMs) {
                viewModel.handleAction(action as ContextualClickAction)

                // State is written only after the action runs, so a rejected click doesn't restart
                // the interval.
                lastSelectedState.writeState(action)
                lastSelectedTimeState.writeLongState(currentTime)
            }
        }
    }
}
