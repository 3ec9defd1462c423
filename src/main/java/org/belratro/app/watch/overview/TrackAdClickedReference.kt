/*
 * Wraps the receiver's trackAdClicked call as a no-argument function; each invoke forwards one
 * call to it.
 */
package org.belratro.app.watch.overview

/**
 * Bound reference to [WatchViewModel.trackAdClicked].
 */
class TrackAdClickedReference(private val receiver: WatchViewModel) : () -> Unit {

    override fun invoke() {
        return callTrackAdClicked()
    }

    private fun callTrackAdClicked() {
        return receiver.trackAdClicked()
    }
}
