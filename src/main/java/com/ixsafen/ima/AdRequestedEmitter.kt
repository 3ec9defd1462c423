/*
 * Announces an ad request by building an AD_REQUESTED event with no payload and emitting it to the
 * handler.
 */
package com.ixsafen.ima

import com.ixsafen.blazesdk.ads.ima.BlazeIMAHandlerEventType
import com.ixsafen.blazesdk.ads.ima.models.BlazeImaAdEvent

internal class AdRequestedEmitter(
    private val handler: ImaHandler
) {
    suspend operator fun invoke() {
        val event = BlazeImaAdEvent(null, BlazeIMAHandlerEventType.AD_REQUESTED)
        handler._adEvent.emit(event)
        // The delegate hears of the request only after emit returns, and the step is skipped when
        // no delegate is set.
        handler.delegate?.onIMAAdEvent(event.type, null)
    }
}
