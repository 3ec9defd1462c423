@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.media.fragment

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggles the flag and marks the constraint set dirty to force re-measurement.
 */
internal class ToggleDirtyAction(
    private val flag: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    /**
     * Flipping the flag changes a state read in measure, and the dirty mark makes the measurer
     * rebuild constraints rather than reuse cached ones.
     */
    override fun invoke() {
        flag.value = !flag.value
        dsl.knownDirty = true
    }
}
