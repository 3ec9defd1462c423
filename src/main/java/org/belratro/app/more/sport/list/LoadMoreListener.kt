/*
 * Wraps a callback as a ListController.ClickListener; each onClick runs it once.
 */
package org.belratro.app.more.sport.list

import org.belratro.app.utilities.ListController

class LoadMoreListener(val callback: () -> Unit) : ListController.ClickListener {
    override fun onClick() {
        callback.invoke()
    }
}
