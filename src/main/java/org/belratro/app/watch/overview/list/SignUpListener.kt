package org.belratro.app.watch.overview.list

import org.belratro.app.utilities.ListController

/**
 * Forwards clicks on the continue watching sign up button to the given callback.
 */
internal class SignUpListener(private val callback: () -> Unit) : ListController.ClickListener {

    /**
     * The callback runs on every click with nothing filtered or debounced here.
     */
    override fun onClick() = callback()
}
