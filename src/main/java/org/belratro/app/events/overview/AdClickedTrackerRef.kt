/*
 * Adapts the view model's ad-click tracking into a plain no-argument function value.
 */
package org.belratro.app.events.overview

class AdClickedTrackerRef(private val viewModel: ScheduleViewModel) : () -> Unit {
    override operator fun invoke() {
        trackAdClicked2()
    }

    fun trackAdClicked2() {
        viewModel.trackAdClicked()
    }
}
