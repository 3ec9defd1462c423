package org.belratro.app.watch.overview

import org.belratro.app.watch.overview.list.ListItem

/**
 * Creates the continue watching error item.
 */
internal object ErrorItemFactory : () -> ListItem {

    /**
     * A new instance is built on every call, so each caller gets its own item rather than a shared
     * one.
     */
    override fun invoke(): ListItem = ListItem.ErrorItem()
}
