package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import kotlinx.coroutines.flow.FlowCollector

internal class ClearCaptionCollector {
    /**
     * Emits `null` to signal that no caption language is currently selected.
     */
    suspend operator fun invoke(value: FlowCollector<CaptionCue?>) {
        // Downstream cannot tell this null from a read failure; both mean no caption.
        value.emit(null)
    }
}
