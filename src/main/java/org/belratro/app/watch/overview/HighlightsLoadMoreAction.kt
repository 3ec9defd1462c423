package org.belratro.app.watch.overview

/**
 * Binds the load-more click to the view model as a plain function value.
 */
class HighlightsLoadMoreAction(private val receiver: WatchViewModel) : () -> Unit {

    // Calls the view model's handler with its default argument.
    override fun invoke() {
        receiver.loadMoreHighlights()
    }
}
