package org.belratro.app.home.list

import org.belratro.app.utilities.ListController

/** Forwards click events to its [action]. */
class ContinueWatchingEmptyClickListener(private val action: () -> Unit) : ListController.ClickListener {
    /**
     * Each click runs action once, on the thread that delivered the click.
     */
    override fun onClick() = action()
}
