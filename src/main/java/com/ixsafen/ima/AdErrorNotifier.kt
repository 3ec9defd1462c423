/*
 * Forwards one stored error to the handler's delegate as text; nothing happens without a delegate.
 */
package com.ixsafen.ima

internal class AdErrorNotifier(
    private val handler: ImaHandler,
    private val error: Throwable
) {
    suspend operator fun invoke() {
        handler.delegate?.onIMAAdError(error.toString())
    }
}
