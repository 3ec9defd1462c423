/*
 * Builds a handler that forwards MedalistAction values to MedalistViewModel and drops some that
 * arrive too soon. The last forwarded action and its time are kept in state owned by the caller,
 * and the throttle holds across recompositions only if the caller keeps that state. Both values
 * change only when an action is forwarded, so a dropped action does not restart the wait.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.priritra.olympics.components.core.presentation.composable.readLongState
import com.priritra.olympics.components.core.presentation.composable.readState
import com.priritra.olympics.components.core.presentation.composable.writeLongState
import com.priritra.olympics.components.core.presentation.composable.writeState
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistAction
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel
import kotlin.reflect.KClass

// Actions whose class is in instantTypes are forwarded at once; all others are throttled,
// using sameItemDelayMs when the action repeats the last one and otherItemDelayMs otherwise.
fun ThrottledSelectionHandler(
    sameItemDelayMs: Long,
    otherItemDelayMs: Long,
    instantTypes: List<KClass<*>>,
    lastSelected: MutableState<MedalistAction?>,
    lastSelectionTime: MutableLongState,
    viewModel: MedalistViewModel
): (MedalistAction) -> Unit = { action ->
    if (action != null && instantTypes.contains(action::class)) {
        viewModel.handleAction(action)
    } else {
        val now = System.currentTimeMillis()
        // Uses == against the last forwarded action. Example: with sameItemDelayMs 1000 and
        // otherItemDelayMs 300, 500 ms after the last forward, the same action is dropped and a
        // different one is forwarded.
        val delay = if (action == lastSelected.readState()) sameItemDelayMs else otherItemDelayMs
        if (now - lastSelectionTime.readLongState() >= delay) {
            viewModel.handleAction(action)
            lastSelected.writeState(action)
            lastSelectionTime.writeLongState(now)
        }
    }
}
