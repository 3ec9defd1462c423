/*
 * Snapshots the constraints recorded in a constraint layout scope after composition. While either
 * state is null, the snapshot seeds both states with the same set; otherwise it is offered to the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSideEffect(
    private val scope: ConstraintLayoutScope,
    private val state0: MutableState<RawConstraintSet?>,
    private val state1: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val cloneObject = scope.containerObject.clone()
        val set = RawConstraintSet(cloneObject)
        if (state0.value == null || state1.value == null) {
            state0.value = set
            state1.value = state0.value
        } else {
            // trySend does not suspend, so a set the channel cannot accept is dropped.
            channel.trySend(set)
        }
    }
}
