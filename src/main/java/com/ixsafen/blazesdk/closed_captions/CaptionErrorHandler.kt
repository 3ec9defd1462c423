package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.flow.FlowCollector

internal class CaptionErrorHandler {
    /**
     * Handles caught exceptions during flow execution by forwarding them to the global handler
     * and emitting a fallback null value to the flow collector.
     */
    suspend operator fun invoke(collector: FlowCollector<CaptionCue?>, error: Throwable) {
        // Reported before emitting, so the failure is recorded even if the emit below throws or
        // the collector is cancelled.
        BlazeSDK.globalThrowableCatcher.invoke(error, null)
        collector.emit(null)
    }
}
