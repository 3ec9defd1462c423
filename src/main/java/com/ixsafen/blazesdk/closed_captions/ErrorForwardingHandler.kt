/*
 * Reports a flow error to the SDK-wide throwable catcher, then emits null as the fallback string.
 */
package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorForwardingHandler {
    suspend operator fun invoke(collector: FlowCollector<String?>, error: Throwable) {
        BlazeSDK.globalThrowableCatcher.invoke(error, null)
        collector.emit(null)
    }
}
