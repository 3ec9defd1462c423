/*
 * A no-argument callback that sends each call to the view model's ad-loaded tracking.
 */
package org.belratro.app.more.athletes

/**
 * Bound reference to [AthletesViewModel.trackAdLoaded].
 */
class TrackAdLoadedFunction(private val viewModel: AthletesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackAdLoaded()
    }
}
