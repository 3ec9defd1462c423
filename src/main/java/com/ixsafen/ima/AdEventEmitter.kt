/*
 * Emits one stored ad event through the handler's _adEvent, suspending until the emit call
 * returns.
 */
package com.ixsafen.ima

import com.ixsafen.blazesdk.ads.ima.models.BlazeImaAdEvent

internal class AdEventEmitter(
    private val handler: ImaHandler,
    private val event: BlazeImaAdEvent
) {
    suspend operator fun invoke() {
        handler._adEvent.emit(event)
    }
}
