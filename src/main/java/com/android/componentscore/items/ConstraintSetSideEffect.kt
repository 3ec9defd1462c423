/*
 * Composition side effect that copies the scope's current constraint container into a
 * RawConstraintSet. Where the copy goes depends on whether both states already hold a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Snapshots the constraints of [scope]. The first snapshot is stored in both states, later ones
 * are sent to [channel].
 */
internal class ConstraintSetSideEffect(
    private val scope: ConstraintLayoutScope,
    private val constraintsState: MutableState<RawConstraintSet?>,
    private val constraintsStateInComposition: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        // Cloning keeps later changes to the scope's container out of the stored snapshot.
        val newConstraintsState = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, such as on the first run, both states are overwritten
        // instead of anything being sent.
        if (constraintsState.value != null && constraintsStateInComposition.value != null) {
            // trySend does not suspend, and its result is ignored.
            channel.trySend(newConstraintsState)
        } else {
            constraintsState.value = newConstraintsState
            // Both states end up holding the same instance.
            constraintsStateInComposition.value = constraintsState.value
        }
    }
}
