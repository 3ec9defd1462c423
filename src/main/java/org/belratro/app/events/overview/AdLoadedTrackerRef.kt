/*
 * Adapts the view model's ad-loaded tracking into a plain no-argument function value.
 */
package org.belratro.app.events.overview

class AdLoadedTrackerRef(private val viewModel: ScheduleViewModel) : () -> Unit {
    override operator fun invoke() {
        trackAdLoaded2()
    }

    fun trackAdLoaded2() {
        viewModel.trackAdLoaded()
    }
}
