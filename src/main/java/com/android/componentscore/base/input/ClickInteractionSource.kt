/*
 * Wraps a shared flow as an interaction source that fires the click callback on each press release
 * and reports every interaction emitted through emit.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.MutableSharedFlow

class ClickInteractionSource(private val onClick: (() -> Unit)?, private val onInteraction: () -> Unit) : MutableInteractionSource {
  override val interactions: MutableSharedFlow<Interaction> = MutableSharedFlow<Interaction>()
  override suspend fun emit(interaction: Interaction) {
    if (interaction is PressInteraction.Release) {
        // The click runs before the release is forwarded to collectors, and onInteraction runs
        // only after the suspending emit returns.
        if (onClick != null) onClick.invoke()
    }
    interactions.emit(interaction)
    onInteraction()
  }

  /**
   * tryEmit skips both callbacks, so clicks come only through emit.
   */
  override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}
