/*
 * Emits exactly one null caption cue into the given collector.
 */
package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import kotlinx.coroutines.flow.FlowCollector

internal class NullCaptionCollector {
    suspend operator fun invoke(value: FlowCollector<CaptionCue?>) {
        value.emit(null)
    }
}
