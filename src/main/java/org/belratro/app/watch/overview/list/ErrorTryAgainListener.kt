package org.belratro.app.watch.overview.list

import org.belratro.app.utilities.ListController

/**
 * Forwards clicks on the continue watching try again button to the given callback.
 */
internal class ErrorTryAgainListener(private val callback: () -> Unit) : ListController.ClickListener {

    /**
     * The callback runs on every click, so a retry can be triggered again while one is still
     * running.
     */
    override fun onClick() = callback()
}
