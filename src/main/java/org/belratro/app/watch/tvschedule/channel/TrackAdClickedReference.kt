/*
 * Wraps the view model's ad-click tracking as a plain no-argument callback.
 */
package org.belratro.app.watch.tvschedule.channel

class TrackAdClickedReference(val viewModel: WatchScheduleChannelViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackAdClicked()
    }
}
