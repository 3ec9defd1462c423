/*
 * Collects a stream of interactions and sets a shared boolean state to true when a drag starts.
 * Nothing here sets it back to false, so whoever owns the state must reset it.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class DragStateCollector<T>(
    private val state: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Only DragInteraction.Start is handled; stop, cancel and all other interactions leave the
        // state as it is.
        when (value) {
            is DragInteraction.Start -> {
                state.value = true
            }
        }
    }
}
