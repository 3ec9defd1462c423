/*
 * Wraps the view model's ad-loaded tracking as a plain no-argument callback.
 */
package org.belratro.app.watch.tvschedule.channel

class TrackAdLoadedReference(val viewModel: WatchScheduleChannelViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackAdLoaded()
    }
}
