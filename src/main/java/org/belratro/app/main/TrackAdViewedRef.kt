/*
 * No-argument action that forwards to the view model's trackAdViewed.
 */
package org.belratro.app.main

internal class TrackAdViewedRef(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() { receiver.trackAdViewed() }
}
