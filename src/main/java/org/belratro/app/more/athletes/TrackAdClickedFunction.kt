/*
 * A no-argument callback that sends each call to the view model's ad-click tracking.
 */
package org.belratro.app.more.athletes

/**
 * Bound reference to [AthletesViewModel.trackAdClicked].
 */
class TrackAdClickedFunction(private val viewModel: AthletesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackAdClicked()
    }
}
