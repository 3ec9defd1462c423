@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Builds a RawConstraintSet from the current container object.
 *
 * While either slot is still empty, both slots are filled with the new set;
 * once both are populated, the set is sent on the channel instead.
 */
internal class ConstraintSetSender(
    private val constraintScope: ConstraintLayoutScope,
    private val firstSlot: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val secondSlot: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {

    override fun invoke() {
        // Cloning the container keeps later edits to the scope from changing a set already stored
        // or sent.
        val rawSet = RawConstraintSet(constraintScope.containerObject.clone())
        // If either slot is null, the new set goes into both slots instead of the channel.
        if (firstSlot.value == null || secondSlot.value == null) {
            // First pass: populate both slots
            firstSlot.value = rawSet
            // Both slots now refer to the same instance, not two separate copies.
            secondSlot.value = firstSlot.value
        } else {
            // Subsequent passes: emit only when both slots are already populated
            channel.trySend(rawSet)
        }
    }
}
