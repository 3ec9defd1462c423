/*
 * Exposes the view model's ad-click tracking as a no-argument function callback.
 */
package org.belratro.app.watch.replays

class AdClickedTracker(private val viewModel: ReplaysViewModel) : () -> Unit {

    override fun invoke() = viewModel.trackAdClicked()
}
