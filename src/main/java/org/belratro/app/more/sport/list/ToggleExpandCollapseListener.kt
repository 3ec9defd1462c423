/*
 * Wraps a callback as a ListController.ClickListener for the history row's expand-collapse toggle.
 */
package org.belratro.app.more.sport.list

import org.belratro.app.utilities.ListController

class ToggleExpandCollapseListener(val callback: () -> Unit) : ListController.ClickListener {
    override fun onClick() {
        callback.invoke()
    }
}
