/*
 * Copies the scope's current constraints into a RawConstraintSet and routes it: the first copy, or
 * any copy taken while a state is unset, fills both states, and later copies go through the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSyncer(
    private val scope: ConstraintLayoutScope,
    private val state0: MutableState<RawConstraintSet?>,
    private val state1: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot from sharing the scope's live container object.
        val cloneObject = scope.containerObject.clone()
        val set = RawConstraintSet(cloneObject)
        if (state0.value == null || state1.value == null) {
            state0.value = set
            state1.value = state0.value
        } else {
            channel.trySend(set)
        }
    }
}
