/*
 * Turns a flow of interaction events into click callbacks: each press-start event calls onClick if
 * it is set, and every other interaction is ignored.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class PressInteractionCollector(private val onClick: (() -> Unit)?) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // This fires on press down rather than release, so a press that is later cancelled still
        // triggers onClick.
        when (value) {
            is PressInteraction.Press -> {
                onClick?.invoke()
            }
        }
    }
}
