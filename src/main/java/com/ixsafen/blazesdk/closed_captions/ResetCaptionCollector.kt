package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import kotlinx.coroutines.flow.FlowCollector

// Emits the "no language selected" caption state.
internal class ResetCaptionCollector {
    /**
     * Emits `null` to signal that no caption language is currently selected.
     */
    suspend operator fun invoke(value: FlowCollector<CaptionCue?>) {
        // Null here means no language selected, not an error.
        value.emit(null)
    }
}
