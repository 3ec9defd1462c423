package com.priritra.olympics.components.presentation.views.medalstable.screens

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.priritra.olympics.components.core.presentation.composable.readLongState
import com.priritra.olympics.components.core.presentation.composable.readState
import com.priritra.olympics.components.core.presentation.composable.writeLongState
import com.priritra.olympics.components.core.presentation.composable.writeState
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableAction
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel
import kotlin.reflect.KClass

/**
 * Callback that forwards medals table actions to the view model.
 *
 * Actions whose type is listed in [immediateActionTypes] are forwarded at once; any other
 * action is dropped if it arrives before its interval has passed since the last forwarded one.
 */
class ThrottledMedalsCallback(
    private val sameActionIntervalMillis: Long,
    private val otherActionIntervalMillis: Long,
    private val immediateActionTypes: List<KClass<*>>,
    private val lastActionState: MutableState<MedalsTableAction?>,
    private val lastEmitTimeState: MutableLongState,
    private val viewModel: MedalsTableViewModel,
) : (MedalsTableAction) -> Unit {
    /**
     * Throttles and emits a medals table action.
     *
     * @param action action emitted by UI.
     */
    fun emitThrottled(action: MedalsTableAction) {
        // Types in this list skip throttling entirely and leave the last action and emit time
        // untouched, so they never delay a later throttled action.
        if (action::class in immediateActionTypes) {
            viewModel.handleAction(action)
            return
        }

        val now = System.currentTimeMillis()
        val lastAction = lastActionState.readState()
        // Comparison uses equals, so two instances of a data-class action with the same fields
        // count as the same action and get the same-action interval.
        val interval = if (action == lastAction) {
            sameActionIntervalMillis
        } else {
            otherActionIntervalMillis
        }

        // A stored time of zero makes the first action pass at once. Example: last emit at 1000,
        // interval 300, an action at 1200 is dropped and one at 1300 is forwarded.
        if (now - lastEmitTimeState.readLongState() >= interval) {
            viewModel.handleAction(action)
            // Only forwarded actions are recorded, so a dropped action does not restart the
            // interval.
            lastActionState.writeState(action)
            lastEmitTimeState.writeLongState(now)
        }
    }

    /**
     * Lets the callback be passed wherever a plain action lambda is expected.
     */
    override fun invoke(p1: MedalsTableAction) {
        emitThrottled(p1)
    }
}
