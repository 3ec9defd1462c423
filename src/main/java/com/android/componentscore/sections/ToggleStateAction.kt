@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Action that toggle the value of [state] between true and false.
 *
 * @param state Mutable state that we want to toggle the value from.
 * @param dsl [ConstraintSetForInlineDsl] that is marked dirty after each toggle.
 */
@PublishedApi
internal class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    /**
     * Flips the flag, then marks the dsl dirty so that its ConstraintSets are resolved again on
     * the next measure.
     */
    override fun invoke() {
        val value = state.value
        state.value = !value
        dsl.knownDirty = true
    }
}
