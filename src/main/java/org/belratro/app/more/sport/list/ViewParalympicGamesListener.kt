/*
 * Wraps a callback as a ListController.ClickListener, used by the Paralympic Games row.
 */
package org.belratro.app.more.sport.list

import org.belratro.app.utilities.ListController

class ViewParalympicGamesListener(val callback: () -> Unit) : ListController.ClickListener {
    override fun onClick() {
        callback.invoke()
    }
}
