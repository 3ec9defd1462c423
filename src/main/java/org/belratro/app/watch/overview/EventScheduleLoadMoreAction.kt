package org.belratro.app.watch.overview

/**
 * Binds the schedule load-more click to the view model as a function value.
 */
class EventScheduleLoadMoreAction(private val receiver: WatchViewModel) :
    () -> Unit {

    // Calls the view model's handler with its default arguments.
    override fun invoke() {
        receiver.trackAndIncrementCounter()
    }
}
