/*
 * Exposes the view model's ad-loaded tracking as a no-argument function callback.
 */
package org.belratro.app.watch.replays

class AdLoadedTracker(private val viewModel: ReplaysViewModel) : () -> Unit {

    override fun invoke() = viewModel.trackAdLoaded()
}
