/*
 * Function object whose every call goes straight to the view model's trackAdLoaded.
 */
package org.belratro.app.more.athlete

/**
 * Bound reference to [AthleteDetailsViewModel.trackAdLoaded].
 */
class TrackAdLoadedReference(private val viewModel: AthleteDetailsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.trackAdLoaded()
    }
}
