package org.belratro.app.watch.overview.list

import org.belratro.app.utilities.ListController

/**
 * Forwards clicks on the continue watching view more button to the given callback.
 */
internal class ContinueWatchingViewMoreListener(private val callback: () -> Unit) : ListController.ClickListener {

    /**
     * The callback runs on every click with nothing filtered or debounced, so repeated taps call
     * it repeatedly.
     */
    override fun onClick() = callback()
}
