package org.belratro.app.watch.overview.list

import org.belratro.app.utilities.ListController

/**
 * Forwards clicks on the empty continue watching item to the given callback.
 */
internal class EmptyViewMoreListener(private val callback: () -> Unit) : ListController.ClickListener {

    /**
     * The callback runs on every click with nothing filtered or debounced here.
     */
    override fun onClick() = callback()
}
