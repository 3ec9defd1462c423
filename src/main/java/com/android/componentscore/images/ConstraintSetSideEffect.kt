/*
 * Snapshots a ConstraintLayoutScope's constraints into a RawConstraintSet when invoked, as a
 * SideEffect block does after composition; the suppression lets the file reach internal
 * constraintlayout members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.images

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSideEffect(
    val scope: ConstraintLayoutScope,
    val rawSet: MutableState<RawConstraintSet?>,
    val lastRawSet: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
): () -> Unit{
    override fun invoke() {
        val rSet = RawConstraintSet(scope.containerObject.clone())
        // While either state is null, the snapshot seeds both. After that, each snapshot goes to
        // the channel via trySend, which never suspends and whose result is ignored.
        if (rawSet.value != null && lastRawSet.value != null) {
            channel.trySend(rSet)
        } else {
            rawSet.value = rSet
            lastRawSet.value = rawSet.value
        }
    }
}
