/*
 * Calls trackAdLoaded on the receiver; a receiver that is not a HomeViewModel throws
 * ClassCastException.
 */
package org.belratro.app.home

class TrackAdLoadedRef(
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        (receiver as HomeViewModel).trackAdLoaded()
    }
}
