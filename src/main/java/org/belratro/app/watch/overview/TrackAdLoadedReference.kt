/*
 * Exposes the receiver's trackAdLoaded as a no-argument function; each invoke forwards exactly one
 * call to it.
 */
package org.belratro.app.watch.overview

/**
 * Bound reference to [WatchViewModel.trackAdLoaded].
 */
class TrackAdLoadedReference(private val receiver: WatchViewModel) : () -> Unit {

    override fun invoke() {
        return callTrackAdLoaded()
    }

    private fun callTrackAdLoaded() {
        return receiver.trackAdLoaded()
    }
}
